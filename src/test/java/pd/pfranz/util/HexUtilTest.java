/*
 * Checks HexUtil's conversions between bytes and uppercase hex text in both directions, how it
 * handles bad digits and odd-length strings, and the text that its main method prints.
 */
package pd.pfranz.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HexUtilTest {
    @Test
    public void convertsBytesAndDigitsBothWays() {
        assertEquals("0F", HexUtil.hexString((byte) 15));
        assertEquals("FF", HexUtil.hexString((byte) -1));
        assertEquals(10, HexUtil.hexValue('A'));
        // Only uppercase digits are accepted; a lowercase letter gives -1, just like a non-hex
        // character.
        assertEquals(-1, HexUtil.hexValue('a'));
        assertEquals(-1, HexUtil.hexValue("G"));
        byte[] bytes = {(byte) 0xA0, 0, 0x7F, (byte) 0x80, -16};
        assertArrayEquals(bytes, HexUtil.convertHexStringToByteArray("A0007F80F0"));
        assertEquals("A0007F80F0", HexUtil.convertByteArrayToHexString(bytes));
    }

    @Test
    public void oddLengthDropsTheLastCharacter() {
        // The unpaired fifth character is dropped, so five characters give two bytes.
        assertArrayEquals(new byte[] {0x12, 0x34}, HexUtil.convertHexStringToByteArray("12345"));
    }

    @Test
    public void mainPrintsTheSampleBytesAndTheStringBack() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on so that everything main prints is in the buffer before it is read; the
        // finally block restores System.out even if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            HexUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Stripping carriage returns lets the "\n" checks pass on platforms whose println writes
        // "\r\n".
        String printed = buf.toString().replace("\r", "");
        assertTrue(printed.startsWith("byte[0] = -1\nbyte[1] = 0\nbyte[2] = -16\n"));
        assertTrue(printed.contains("byte[7] = 68\n"));
        assertTrue(printed.endsWith("str = FF00F0A010111544\n"));
    }
}

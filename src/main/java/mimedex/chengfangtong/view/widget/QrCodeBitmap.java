package mimedex.chengfangtong.view.widget;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;

/**
 * Draws a text (a link) as a QR code: byte mode, error correction level L, versions 1 to 6 (up to
 * 134 bytes), mask pattern 0, with a quiet zone of four modules.
 */
final class QrCodeBitmap {
    /** Per version 1..6: data codewords per block, error correction codewords per block, blocks. */
    private static final int[][] BLOCKS = {{19, 7, 1}, {34, 10, 1}, {55, 15, 1}, {80, 20, 1}, {108, 26, 1}, {68, 18, 2}};
    private static final int[] EXP = new int[512];
    private static final int[] LOG = new int[256];

    static {
        int value = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = value;
            LOG[value] = i;
            value <<= 1;
            if (value >= 256) {
                value ^= 0x11D;
            }
        }
        for (int i = 255; i < 512; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    private boolean[][] modules;
    private boolean[][] function;
    private int size;

    private QrCodeBitmap() {
    }

    static Bitmap create(String text, int pixelSize) {
        boolean[][] modules = new QrCodeBitmap().encode(text.getBytes(Charset.forName("UTF-8")));
        int count = modules.length + 8;
        int scale = Math.max(1, pixelSize / count);
        int side = count * scale;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int row = y / scale - 4;
                int column = x / scale - 4;
                boolean dark = row >= 0 && column >= 0 && row < modules.length && column < modules.length && modules[row][column];
                pixels[y * side + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }

    private boolean[][] encode(byte[] data) {
        int version = 1;
        while (BLOCKS[version - 1][0] * BLOCKS[version - 1][2] < data.length + 2) {
            version++;
            if (version > BLOCKS.length) {
                throw new IllegalArgumentException("Text too long for a QR code: " + data.length + " bytes");
            }
        }
        int[] block = BLOCKS[version - 1];
        size = 17 + 4 * version;
        modules = new boolean[size][size];
        function = new boolean[size][size];
        drawFunctionPatterns(version);
        placeData(interleave(dataCodewords(data, block[0] * block[2]), block));
        drawFormatBits();
        return modules;
    }

    private static int[] dataCodewords(byte[] data, int capacity) {
        int[] bits = new int[capacity * 8];
        int length = 0;
        length = append(bits, length, 0x4, 4);
        length = append(bits, length, data.length, 8);
        for (byte b : data) {
            length = append(bits, length, b & 0xFF, 8);
        }
        length += Math.min(4, bits.length - length);
        length = (length + 7) / 8 * 8;
        int[] codewords = new int[capacity];
        for (int i = 0; i < length; i++) {
            codewords[i / 8] |= bits[i] << (7 - i % 8);
        }
        for (int i = length / 8, pad = 0xEC; i < capacity; i++, pad ^= 0xEC ^ 0x11) {
            codewords[i] = pad;
        }
        return codewords;
    }

    private static int append(int[] bits, int length, int value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            bits[length++] = (value >>> i) & 1;
        }
        return length;
    }

    /**
     * Splits the data into blocks, adds each block's error correction codewords, and interleaves
     * the data and then the error correction codewords of the blocks.
     */
    private static int[] interleave(int[] data, int[] block) {
        int dataLength = block[0];
        int ecLength = block[1];
        int blocks = block[2];
        int[] generator = generator(ecLength);
        int[] result = new int[(dataLength + ecLength) * blocks];
        for (int b = 0; b < blocks; b++) {
            int[] remainder = new int[ecLength];
            for (int i = 0; i < dataLength; i++) {
                int value = data[b * dataLength + i];
                result[i * blocks + b] = value;
                int factor = value ^ remainder[0];
                System.arraycopy(remainder, 1, remainder, 0, ecLength - 1);
                remainder[ecLength - 1] = 0;
                for (int k = 0; k < ecLength; k++) {
                    remainder[k] ^= multiply(generator[k + 1], factor);
                }
            }
            for (int i = 0; i < ecLength; i++) {
                result[dataLength * blocks + i * blocks + b] = remainder[i];
            }
        }
        return result;
    }

    /** The product of (x + a^i) for i below degree, highest power first. */
    private static int[] generator(int degree) {
        int[] polynomial = {1};
        for (int i = 0; i < degree; i++) {
            int[] next = new int[polynomial.length + 1];
            for (int j = 0; j < next.length; j++) {
                next[j] = (j < polynomial.length ? polynomial[j] : 0) ^ (j > 0 ? multiply(polynomial[j - 1], EXP[i]) : 0);
            }
            polynomial = next;
        }
        return polynomial;
    }

    private static int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    private void set(int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        drawFinder(3, 3);
        drawFinder(size - 4, 3);
        drawFinder(3, size - 4);
        if (version > 1) {
            int center = 4 * version + 10;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(center + dx, center + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        // Reserves the format areas; drawFormatBits fills them in.
        drawFormatBits();
    }

    private void drawFinder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx;
                int y = cy + dy;
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                if (x >= 0 && y >= 0 && x < size && y < size) {
                    set(x, y, distance != 2 && distance != 4);
                }
            }
        }
    }

    /** Level L (format bits 01) with mask 0, in both copies, plus the dark module. */
    private void drawFormatBits() {
        int data = 1 << 3;
        int remainder = data;
        for (int i = 0; i < 10; i++) {
            remainder = (remainder << 1) ^ ((remainder >>> 9) * 0x537);
        }
        int bits = (data << 10 | remainder) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(8, i, bit(bits, i));
        }
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(8, size - 15 + i, bit(bits, i));
        }
        set(8, size - 8, true);
    }

    private static boolean bit(int value, int index) {
        return ((value >>> index) & 1) != 0;
    }

    /** Places the codewords in the zigzag order and applies mask 0 ((x + y) even). */
    private void placeData(int[] codewords) {
        int index = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vertical = 0; vertical < size; vertical++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vertical : vertical;
                    if (!function[y][x]) {
                        boolean dark = index < codewords.length * 8 && bit(codewords[index >>> 3], 7 - (index & 7));
                        modules[y][x] = dark ^ ((x + y) % 2 == 0);
                        index++;
                    }
                }
            }
        }
    }
}

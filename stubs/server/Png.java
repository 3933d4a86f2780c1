// Part of the stand-in backend server (stubs/server): the small PNG images it serves (tiles, captcha).
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

import javax.imageio.ImageIO;

final class Png {

    /** 3x5 digit glyphs, one row of three bits a number. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private Png() {
    }

    /** A plain tile whose colour follows the name, so each picture looks different. */
    static byte[] tile(String name) {
        int h = name.hashCode();
        int rgb = 0x808080 | (h & 0x7f7f7f);
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 160; x++) {
                img.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? rgb : darker(rgb));
            }
        }
        return encode(img);
    }

    /** The captcha picture: the digits drawn in blocks over light noise. */
    static byte[] captcha(String digits) {
        int scale = 5;
        int w = digits.length() * 4 * scale + 2 * scale;
        int hgt = 7 * scale;
        BufferedImage img = new BufferedImage(w, hgt, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(digits.hashCode());
        for (int y = 0; y < hgt; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, random.nextInt(8) == 0 ? 0xc8d0e0 : 0xf4f6fa);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            int[] glyph = DIGITS[digits.charAt(i) - '0'];
            int color = 0x203060 + random.nextInt(0x40) * 0x10000;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph[row] >> (2 - col) & 1) == 1) {
                        fill(img, scale + (i * 4 + col) * scale, scale + row * scale, scale, color);
                    }
                }
            }
        }
        return encode(img);
    }

    private static void fill(BufferedImage img, int x0, int y0, int size, int color) {
        for (int y = y0; y < y0 + size; y++) {
            for (int x = x0; x < x0 + size; x++) {
                img.setRGB(x, y, color);
            }
        }
    }

    private static int darker(int rgb) {
        return ((rgb >> 1) & 0x7f7f7f) + 0x202020;
    }

    private static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

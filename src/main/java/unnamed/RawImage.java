/*
 * Wraps a BufferedImage as given; width and height are read from it on each call, so a null image
 * fails there.
 */
package unnamed;

import java.awt.image.BufferedImage;

/**
 * Uncompressed pixels.
 */
public class RawImage {
    private final BufferedImage image;

    public RawImage(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getImage() {
        return this.image;
    }

    public int getWidth() {
        return this.image.getWidth();
    }

    public int getHeight() {
        return this.image.getHeight();
    }
}

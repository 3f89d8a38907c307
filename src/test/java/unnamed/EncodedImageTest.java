/*
 * Checks background PNG encoding and how getBitmap handles bytes it can't decode.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class EncodedImageTest {
    @Test
    public void encodesInTheBackground() throws Exception {
        BufferedImage pixels = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        pixels.setRGB(0, 0, 0xffff0000);
        pixels.setRGB(1, 0, 0x8000ff00);
        pixels.setRGB(1, 1, 0xff0000ff);
        RawImage source = new RawImage(pixels);
        EncodedImage image = EncodedImage.create("test", source);
        CountDownLatch hold = new CountDownLatch(1);
        // The queue runs one task at a time, in order, so this waiting task stops anything queued
        // after it from running until the latch is released.
        TaskQueue.getInstance().enqueue(new FutureTask<>(() -> hold.await(10, TimeUnit.SECONDS)));

        // Until encoding has run, the source is expected back and there are no bytes.
        assertSame(source, image.getBitmap());
        assertNull(image.encode());
        hold.countDown();
        FutureTask<Void> done = new FutureTask<>(() -> null);
        TaskQueue.getInstance().enqueue(done);
        // Tasks run in order, so once done completes, every task queued before it has finished.
        done.get(10, TimeUnit.SECONDS);

        byte[] png = image.encode();
        // Bytes 1 to 3 of a PNG file's signature spell PNG.
        assertEquals("PNG", new String(png, 1, 3));
        assertTrue(image.takePending());
        RawImage bitmap = image.getBitmap();
        assertNotSame(source, bitmap);
        // i % 2 and i / 2 walk the 2x2 grid: i = 0, 1, 2, 3 gives (0,0), (1,0), (0,1), (1,1).
        for (int i = 0; i < 4; i++) {
            assertEquals(pixels.getRGB(i % 2, i / 2), bitmap.getImage().getRGB(i % 2, i / 2));
        }
        assertTrue(image.takePending());
        assertFalse(image.takePending());
    }

    @Test
    public void undecodableBytesGiveNoBitmap() {
        BaseImage image = new BaseImage(1, 1) {
            public byte[] encode() {
                // ImageIO finds no reader for these three bytes, so read returns null and no
                // bitmap is kept.
                return new byte[] {1, 2, 3};
            }
        };
        assertNull(image.getBitmap());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutTest {
    @Test
    public void textWiderThanMaxWidthWrapsOntoMoreLines() {
        String text = "camera transfer over wifi and usb";
        LayoutInput input = new LayoutInput(new AnnotatedText(text, null), 40.0f, FontSpec.NORMAL, new SansSerifFontFamily(),
                0xFF000000L << 32, Constraints.create(0, 120, 0, Constraints.INFINITY));
        MultiParagraphLayout paragraphs = new MultiParagraphLayout(input);
        Composer2 result = new Composer2(input, paragraphs, PackedSize.pack(120, (int) Math.ceil(paragraphs.height)));

        int lastLine = result.getLineForOffset(text.length() - 1);
        assertTrue("lines: " + (lastLine + 1), lastLine >= 1);
        assertEquals(0, result.getLineStart(0));
        assertTrue(result.getLineStart(1) > 0);
        assertTrue(result.getLineTop(lastLine) > result.getLineTop(0));
        assertTrue(result.lastBaseline > result.firstBaseline);
        assertTrue(paragraphs.height > result.getLineTop(lastLine));
        assertTrue(result.getBoundingBox(text.length() - 1).right <= 120.0f);
    }
}

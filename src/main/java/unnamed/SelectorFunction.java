package unnamed;

import android.net.Uri;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps used by the HTTP gallery client. Kind 26: a match to its first group (a ContentDirectory
 * item's body). Kind 27: a container tag match to the unescaped value of its id attribute, or null.
 * Kind 28: a CCAPI path segment to its URL-encoded form.
 */
public final class SelectorFunction implements Function {
    public final CameraGalleryClient client;
    public final int kind;

    public SelectorFunction(int kind) {
        this(null, kind);
    }

    public SelectorFunction(CameraGalleryClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 26:
                return ((RegexMatch) value).groupValues().get(1);
            case 27: {
                String attrs = (String) ((RegexMatch) value).groupValues().get(1);
                Matcher matcher = Pattern.compile("\\bid\\s*=\\s*[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(attrs);
                RegexMatch id = RegexSupport.findMatch(matcher, 0, attrs);
                return id == null ? null : CameraGalleryClient.unescapeXml((String) id.groupValues().get(1));
            }
            default:
                return Uri.encode((String) value);
        }
    }
}

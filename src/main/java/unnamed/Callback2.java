package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an outside link in the browser or the app that handles it: kind 4 the users' group chat,
 * kind 5 the author's video page. The app names no addresses for them, so they are placeholders
 * under its web base address.
 */
public final class Callback2 implements g50 {
    public final Context context;
    public final int kind;

    public Callback2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(kind == 4 ? "https://webview.example/group" : "https://webview.example/douyin"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            CameraRegistry.showToast(context, "未找到可打开链接的应用");
        }
        return Unit.INSTANCE;
    }
}

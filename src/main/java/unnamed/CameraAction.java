package unnamed;

import android.content.Context;

/**
 * The UVC preview view's factory (kind 0: a UvcPreviewView made from the context) and update (kind
 * 1: on the existing view); both give it the state listener and the input id.
 */
public final class CameraAction implements Function {
    public final Function stateListener;
    public final int input;
    public final int kind;

    public CameraAction(Function stateListener, int input, int kind) {
        this.stateListener = stateListener;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        UvcPreviewView view = kind == 0 ? new UvcPreviewView((Context) value) : (UvcPreviewView) value;
        view.setPreviewStateListener(stateListener);
        view.setInput(input);
        return kind == 0 ? view : Unit.INSTANCE;
    }
}

/*
 * A two-argument callback with three constructors, which set kind to 0, 1 or 2. Each constructor
 * puts different types into second, third and fourth, and always puts a ClickHandler into first.
 * invoke switches on kind and casts the stored fields back. It then calls the camera, gallery or
 * network render, passing its first argument as the composer and a value from
 * MediaPaths.adjustFlags. Every branch returns eu1.instance, and each requires its second argument
 * to be a non-null Integer. No constructor keeps its trailing int.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda2 implements v50 {
    public final int kind;
    public final ClickHandler first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 2: modifier goes into second, cancelToken into third and measureFactory2 into
     * fourth.
     */
    public DispatchLambda2(ClickHandler function2, rr0 modifier, CancelToken cancelToken, MeasureFactory2 measureFactory2, int i) {
        this.kind = 2;
        this.first = function2;
        this.second = modifier;
        this.third = cancelToken;
        this.fourth = measureFactory2;
    }

    /**
     * Sets kind 0. Note the order: function0 goes into first, while function02 and function03 go
     * into third and fourth.
     */
    public DispatchLambda2(CameraUiState cameraUiState, ClickHandler function0, ClickHandler function02, ClickHandler function03, int i) {
        this.kind = 0;
        this.second = cameraUiState;
        this.first = function0;
        this.third = function02;
        this.fourth = function03;
    }

    /**
     * Sets kind 1: the list goes into second, samplePhoto into third and function2 into fourth.
     */
    public DispatchLambda2(List list, SamplePhoto samplePhoto, ClickHandler function1, r50 function2, int i) {
        this.kind = 1;
        this.second = list;
        this.third = samplePhoto;
        this.first = function1;
        this.fourth = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        eu1 unit = eu1.instance;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                CameraUiState cameraUiState = (CameraUiState) obj5;
                ClickHandler function0 = (ClickHandler) obj4;
                ClickHandler function02 = (ClickHandler) obj3;
                cq composer = (cq) obj;
                ((Integer) obj2).getClass();
                int x = MediaPaths.adjustFlags(3457);
                // this.first is the constructor's function0. The local named function0 holds
                // third, which is the constructor's function02.
                ng0.renderCamera(cameraUiState, this.first, function0, function02, composer, x);
                return unit;
            case 1:
                List list = (List) obj5;
                SamplePhoto samplePhoto = (SamplePhoto) obj4;
                r50 function = (r50) obj3;
                cq composer2 = (cq) obj;
                ((Integer) obj2).getClass();
                int x2 = MediaPaths.adjustFlags(385);
                GalleryComposables.renderGallery(list, samplePhoto, this.first, function, composer2, x2);
                return unit;
            // Reached for kind 2, the only value left after 0 and 1.
            default:
                rr0 modifier = (rr0) obj5;
                CancelToken cancelToken = (CancelToken) obj4;
                MeasureFactory2 measureFactory2 = (MeasureFactory2) obj3;
                cq composer3 = (cq) obj;
                ((Integer) obj2).getClass();
                int x3 = MediaPaths.adjustFlags(1);
                NetworkHelper.render(this.first, modifier, cancelToken, measureFactory2, composer3, x3);
                return unit;
        }
    }
}

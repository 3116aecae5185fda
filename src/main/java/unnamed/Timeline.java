/*
 * Defines the layout coordinate contract: attachment, size and parent, plus conversions of
 * positions and bounds between this node, another node, the root and the window.
 */
package unnamed;

// 布局坐标接口 · 位置与尺寸在各坐标系之间换算
public interface Timeline {

    boolean isAttached();

    long positionFrom(Timeline source, long position);

    Bounds boundsOf(Timeline source, boolean clipBounds);

    long size();

    long localToRoot(long position);

    long windowToLocal(long position);

    long localToWindow(long position);

    Timeline parent();

    long localPositionOf(Timeline source, long position);
}

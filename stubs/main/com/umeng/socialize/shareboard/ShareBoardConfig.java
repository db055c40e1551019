// Stand-in for com.umeng.socialize.shareboard.ShareBoardConfig (Umeng share SDK): the share board's
// look, kept but unused.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    private int menuItemBackgroundShape;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }
}

/*
 * Describes a screen by width and height, with preset sizes and an exclusion list used to reject
 * devices. isSupported builds the current screen, stores it in CURRENT_SCREEN and compares it with
 * each excluded entry through equals, which ignores orientation.
 */
package com.melverio.game.layout;

public class Screen {

    public static final Screen QVGA = new Screen(240, 320);
    public static final Screen WQVGA = new Screen(240, 400);
    public static final Screen HVGA = new Screen(320, 480);
    public static final Screen WVGA = new Screen(480, 800);
    public static final Screen WVGA854 = new Screen(480, 854);
    public static final Screen WSVGA = new Screen(600, 1024);
    
    public static final Screen WXGA = new Screen(800, 1200);

    public static final Screen WQVGA432 = new Screen(240, 432);

    /**
     * Empty, so isSupported accepts every size until entries are added.
     */
    public static final Screen[] _excluded = new Screen[] {  };

    public static Screen CURRENT_SCREEN;

    private int _width;
    private int _height;

    private Screen(int width, int height){
        this(width,height, false);
    }
    
    /**
     * With isLandscape true the sides are swapped, so a 480 by 800 argument is stored as 800 by
     * 480.
     */
    private Screen(int width, int height, boolean isLandscape){
        if(!isLandscape){
            _width = width;
            _height = height;
        }else{
            _width = height;
            _height = width;
        }
    }

    /**
     * Compares shorter and longer sides, so 480 by 800 equals 800 by 480; any non-Screen, null
     * included, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof Screen) {
                Screen other = (Screen) o;
                int mw = Math.min(_width, _height);
                int mo = Math.min(other.getWidth(), other.getHeight());
                int Mw = Math.max(_width, _height);
                int Mo = Math.max(other.getWidth(), other.getHeight());
                if(mw == mo && Mw == Mo){
                    result = true;
                }else{
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    public static boolean isSupported(int width, int height, boolean isLandscape) {
        boolean result = false;
        // CURRENT_SCREEN is replaced on every call, even when the size ends up rejected.
        CURRENT_SCREEN = new Screen(width, height, isLandscape);
        result = true;
        for (Screen screen : _excluded) {
            if (screen.equals(CURRENT_SCREEN)) {
                result = false;
                break;
            }
        }
        return result;
    }

    public int getWidth() {
        return this._width;
    }

    public int getHeight() {
        return this._height;
    }
}

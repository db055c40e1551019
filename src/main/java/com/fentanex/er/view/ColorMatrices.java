/*
 * Supplies 20-value float arrays, laid out as four rows of five, either picked by theme or built
 * from a brightness offset. Each row keeps a 1 on its diagonal and puts its shift in the fifth
 * column. The exception is the first three gray rows, which hold only the constant 110.
 */
package com.fentanex.er.view;

public class ColorMatrices {

    static final float[] blueMatrix = {
            1, 0, 0, 0, 50,
            0, 1, 0, 0, 80,
            0, 0, 1, 0, 255,
            0, 0, 0, 1, 0};

    static final float[] greenMatrix = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 100,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};

    static final float[] grayMatrix = {
            0, 0, 0, 0, 110,
            0, 0, 0, 0, 110,
            0, 0, 0, 0, 110,
            0, 0, 0, 1, 0};

    static final float[] darkMatrix={1,0,0,0,-20,
            0,1,0,0,-20,
            0,0,1,0,-20,
            0,0,0,1,0};

    static final float[] lightMatrix={1,0,0,0,20,
            0,1,0,0,20,
            0,0,1,0,20,
            0,0,0,1,0};


    /**
     * Returns the shared array itself, so writing into it changes every later result. gray and
     * self match no case and get darkMatrix.
     */
    public static float[] getThemeMatrix(ColorTheme theme) {
        switch (theme) {
            case blue:

                return blueMatrix;
            case green:
                return greenMatrix;
            case light:
                return lightMatrix;
            case dark:
                return darkMatrix;
        }

        return darkMatrix;

    }

    /**
     * Builds a new array on each call: value 20 yields lightMatrix's entries, and -20 yields
     * darkMatrix's.
     */
    public static float[] createBrightnessMatrix(int value){
        float [] brightValue=new float[20];
        brightValue[0]=1;brightValue[1]=0;brightValue[2]=0;brightValue[3]=0;brightValue[4]=value;
        brightValue[5]=0;brightValue[6]=1;brightValue[7]=0;brightValue[8]=0;brightValue[9]=value;
        brightValue[10]=0;brightValue[11]=0;brightValue[12]=1;brightValue[13]=0;brightValue[14]=value;
        brightValue[15]=0;brightValue[16]=0;brightValue[17]=0;brightValue[18]=1;brightValue[19]=0;
        return brightValue;
    }

    public enum ColorTheme {
        blue,
        green,
        gray,
        dark,
        light,
        self
    }

}

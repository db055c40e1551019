/*
 * Static lookup tables that turn numeric codes into body-diagram drawables and damage labels. Each
 * table has its own indexing rule: damageLabels and framePartResIds take 1-based codes shifted
 * down by one, while the three paint tables are indexed directly by part id, with slot 0 holding
 * the shared base image.
 */
package com.fentanex.er;

/**
 * 车身图层资源与外观损伤标签
 */
public final class AppConstants {

    // 外观损伤标签，按 status - 1 取
    public static final String[] damageLabels = {"划", "变", "锈", "裂", "凹", "修"};

    // 车身骨架各部位图层，按部位 id - 1 取
    public static final int[] framePartResIds = {
            R.drawable.car_frame_part_1, R.drawable.car_frame_part_2, R.drawable.car_frame_part_3,
            R.drawable.car_frame_part_4, R.drawable.car_frame_part_5, R.drawable.car_frame_part_6,
            R.drawable.car_frame_part_7, R.drawable.car_frame_part_8, R.drawable.car_frame_part_9,
            R.drawable.car_frame_part_10, R.drawable.car_frame_part_11, R.drawable.car_frame_part_12,
            R.drawable.car_frame_part_13, R.drawable.car_frame_part_14, R.drawable.car_frame_part_15
    };

    // 漆面图层，按部位 id 取，0 为底图
    public static final int[] partYcResIds = {
            R.drawable.car_paint_base,
            R.drawable.car_paint_yc_1, R.drawable.car_paint_yc_2, R.drawable.car_paint_yc_3,
            R.drawable.car_paint_yc_4, R.drawable.car_paint_yc_5, R.drawable.car_paint_yc_6,
            R.drawable.car_paint_yc_7, R.drawable.car_paint_yc_8, R.drawable.car_paint_yc_9,
            R.drawable.car_paint_yc_10, R.drawable.car_paint_yc_11, R.drawable.car_paint_yc_12,
            R.drawable.car_paint_yc_13
    };

    /**
     * Same layout as partYcResIds, with the base image at 0 and part ids 1 to 13 at their own
     * index.
     */
    public static final int[] partColorPqResIds = {
            R.drawable.car_paint_base,
            R.drawable.car_paint_pq_1, R.drawable.car_paint_pq_2, R.drawable.car_paint_pq_3,
            R.drawable.car_paint_pq_4, R.drawable.car_paint_pq_5, R.drawable.car_paint_pq_6,
            R.drawable.car_paint_pq_7, R.drawable.car_paint_pq_8, R.drawable.car_paint_pq_9,
            R.drawable.car_paint_pq_10, R.drawable.car_paint_pq_11, R.drawable.car_paint_pq_12,
            R.drawable.car_paint_pq_13
    };

    /**
     * Same layout again, with its own overlay set for part ids 1 to 13.
     */
    public static final int[] partColorBjResIds = {
            R.drawable.car_paint_base,
            R.drawable.car_paint_bj_1, R.drawable.car_paint_bj_2, R.drawable.car_paint_bj_3,
            R.drawable.car_paint_bj_4, R.drawable.car_paint_bj_5, R.drawable.car_paint_bj_6,
            R.drawable.car_paint_bj_7, R.drawable.car_paint_bj_8, R.drawable.car_paint_bj_9,
            R.drawable.car_paint_bj_10, R.drawable.car_paint_bj_11, R.drawable.car_paint_bj_12,
            R.drawable.car_paint_bj_13
    };
}

/*
 * Immutable picture-request settings that are compared by value. Callers choose only selectMaxNum,
 * because the constructor that sets fields fixes all five flags to false, and the no-argument
 * constructor sets selectMaxNum to 1. equals and hashCode both cover all six fields, so equal
 * configs produce equal hashes.
 */
package app.request;

import app.helpers.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestConfig {
    /**
     * 是否开启裁剪
     */
    public final boolean isCrop;
    /**
     * 选择最大个数
     */
    public final int selectMaxNum;
    /**
     * 是否圆形裁剪
     */
    public final boolean isCircleCrop;
    /**
     * 裁剪是否显示网格
     */
    public final boolean isShowCropGrid;
    /**
     * 裁剪是否可拖动图片
     */
    public final boolean isMoveCrop;
    /**
     * 隐藏底部控件
     */
    public final boolean isHideBottomControls;


    public RequestConfig(int selectMaxNum) {
        this.isCrop = false;
        this.selectMaxNum = selectMaxNum;
        this.isCircleCrop = false;
        this.isShowCropGrid = false;
        this.isMoveCrop = false;
        this.isHideBottomControls = false;
    }


    /**
     * Fields fold in declaration order, with a 31 multiplier between steps and int overflow
     * wrapping. With all flags false, as every constructor makes them, the result is
     * HashUtils.combine(selectMaxNum, 0, 31) times 29791, which is 31 cubed.
     */
    @Override
    public final int hashCode() {
        int result = (isCrop ? 1 : 0) * 31;
        result = HashUtils.combine(selectMaxNum, result, 31);
        result = (result + (isCircleCrop ? 1 : 0)) * 31;
        result = (result + (isShowCropGrid ? 1 : 0)) * 31;
        result = (result + (isMoveCrop ? 1 : 0)) * 31;
        return result + (isHideBottomControls ? 1 : 0);
    }
    /**
     * Delegates with 1 as the selection limit.
     */
    public RequestConfig(){
        this(1);
    }
    @Override
    public final boolean equals(@Nullable Object other) {
        // A null other fails the instanceof test and returns false. Because the class is final,
        // instanceof here accepts only RequestConfig itself.
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestConfig)) {
            return false;
        } else {
            RequestConfig that = (RequestConfig) other;
            if (this.isCrop != that.isCrop) {
                return false;
            } else if (this.selectMaxNum != that.selectMaxNum) {
                return false;
            } else if (this.isCircleCrop != that.isCircleCrop) {
                return false;
            } else if (this.isShowCropGrid != that.isShowCropGrid) {
                return false;
            } else if (this.isMoveCrop != that.isMoveCrop) {
                return false;
            } else {
                return this.isHideBottomControls == that.isHideBottomControls;
            }
        }
    }


    /**
     * The printed label is PictureRequest, not the class name.
     */
    @Override
    @NotNull
    public final String toString() {
        return "PictureRequest(isCrop=" + this.isCrop + ", selectMaxNum=" + this.selectMaxNum + ", isCircleCrop=" +
                       this.isCircleCrop + ", isShowCropGrid=" + this.isShowCropGrid + ", isMoveCrop=" + this.isMoveCrop +
                       ", isHideBottomControls=" + this.isHideBottomControls + ")";
    }
}

/*
 * Carries picture-picker settings such as selection counts, crop, compression, video limits and
 * image size bounds between Android components through a Parcel. writeToParcel writes every field
 * in one fixed sequence, the Parcel constructor reads them back in that same sequence, and CREATOR
 * hands that constructor to the platform. A Parcel has no field names, so adding, removing or
 * reordering a field on only one side shifts every later value.
 */
package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PictureConfig implements Parcelable {
    public int selectMode;
    public int maxSelectNum;
    public int minSelectNum;
    public int maxVideoSelectNum;
    public boolean isCompress;
    public boolean isCamera;
    public boolean isGif;
    public String outputPath;
    public int cropWidth;
    public int cropHeight;
    public boolean isCrop;
    public int aspectX;
    public int aspectY;
    public boolean isCircleCrop;
    public boolean isShowGrid;
    public int pageSize;
    public String mimeType;
    public int spanCount;
    public int themeStyle;
    public int animationStyle;
    public String cameraPath;
    public int videoQuality;
    public int videoMaxSecond;
    public int videoMinSecond;
    public int recordVideoSecond;
    public boolean isOriginal;
    public int compressQuality;
    public int compressMaxKb;
    public int compressWidth;
    public int[] cropRatios;
    public int cropMaxWidth;
    public int cropMinWidth;
    public int cropMinHeight;
    public int[] gridRatios;
    public int previewMaxNum;
    public int previewMinNum;
    public int fileNameMode;
    public String customFileName;
    /**
     * isSync is an int, written and read with writeInt and readInt rather than as a byte like the
     * boolean flags.
     */
    public int isSync;
    public int maxImageWidth;
    public int maxImageHeight;
    public int minImageWidth;
    public int minImageHeight;
    public int[] extensionArray;
    public int resultMode;
    public int[] flagArray;
    public int requestCode;
    public int cropCompressQuality;
    public int sortOrder;

    /**
     * Leaves every other field at its Java default: 0, false, or null for strings and arrays.
     */
    public PictureConfig()  {
        this.isCrop = false;
    }


    /**
     * The read order must match writeToParcel exactly, and it differs from the declaration order:
     * isCrop comes third, right after maxSelectNum, and minSelectNum follows the four booleans.
     */
    public PictureConfig(Parcel parcel) {
        this.isCrop = false;
        this.selectMode = parcel.readInt();
        this.maxSelectNum = parcel.readInt();
        // Booleans arrive as single bytes, and any nonzero byte reads as true, matching the 1 or 0
        // that was written.
        this.isCrop = parcel.readByte() != 0;
        this.isCompress = parcel.readByte() != 0;
        this.isCamera = parcel.readByte() != 0;
        this.isGif = parcel.readByte() != 0;
        this.minSelectNum = parcel.readInt();
        this.maxVideoSelectNum = parcel.readInt();
        // Parcel strings keep null, so a null outputPath that was written out reads back as null.
        this.outputPath = parcel.readString();
        this.cropWidth = parcel.readInt();
        this.cropHeight = parcel.readInt();
        this.aspectX = parcel.readInt();
        this.aspectY = parcel.readInt();
        this.isCircleCrop = parcel.readByte() != 0;
        this.isShowGrid = parcel.readByte() != 0;
        this.pageSize = parcel.readInt();
        this.mimeType = parcel.readString();
        this.spanCount = parcel.readInt();
        this.themeStyle = parcel.readInt();
        this.animationStyle = parcel.readInt();
        this.cameraPath = parcel.readString();
        this.videoQuality = parcel.readInt();
        this.videoMaxSecond = parcel.readInt();
        this.videoMinSecond = parcel.readInt();
        this.recordVideoSecond = parcel.readInt();
        this.isOriginal = parcel.readByte() != 0;
        this.compressQuality = parcel.readInt();
        this.compressMaxKb = parcel.readInt();
        this.compressWidth = parcel.readInt();
        // createIntArray reads the length prefix that writeIntArray wrote. A null array was
        // written as length -1 and comes back null, and an empty array comes back empty.
        this.cropRatios = parcel.createIntArray();
        this.cropMaxWidth = parcel.readInt();
        this.cropMinWidth = parcel.readInt();
        this.cropMinHeight = parcel.readInt();
        this.gridRatios = parcel.createIntArray();
        this.previewMaxNum = parcel.readInt();
        this.previewMinNum = parcel.readInt();
        this.fileNameMode = parcel.readInt();
        this.customFileName = parcel.readString();
        this.isSync = parcel.readInt();
        this.maxImageWidth = parcel.readInt();
        this.maxImageHeight = parcel.readInt();
        this.minImageWidth = parcel.readInt();
        this.minImageHeight = parcel.readInt();
        this.extensionArray = parcel.createIntArray();
        this.resultMode = parcel.readInt();
        this.flagArray = parcel.createIntArray();
        this.requestCode = parcel.readInt();
        this.cropCompressQuality = parcel.readInt();
        // sortOrder is the last value, so any new field must be appended here and at the end of
        // writeToParcel in the same position.
        this.sortOrder = parcel.readInt();
    }


    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(this.selectMode);
        parcel.writeInt(this.maxSelectNum);
        // Each boolean is packed into one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.isCrop ? 1 : 0));
        parcel.writeByte((byte) (this.isCompress ? 1 : 0));
        parcel.writeByte((byte) (this.isCamera ? 1 : 0));
        parcel.writeByte((byte) (this.isGif ? 1 : 0));
        parcel.writeInt(this.minSelectNum);
        parcel.writeInt(this.maxVideoSelectNum);
        parcel.writeString(this.outputPath);
        parcel.writeInt(this.cropWidth);
        parcel.writeInt(this.cropHeight);
        parcel.writeInt(this.aspectX);
        parcel.writeInt(this.aspectY);
        parcel.writeByte((byte) (this.isCircleCrop ? 1 : 0));
        parcel.writeByte((byte) (this.isShowGrid ? 1 : 0));
        parcel.writeInt(this.pageSize);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.spanCount);
        parcel.writeInt(this.themeStyle);
        parcel.writeInt(this.animationStyle);
        parcel.writeString(this.cameraPath);
        parcel.writeInt(this.videoQuality);
        parcel.writeInt(this.videoMaxSecond);
        parcel.writeInt(this.videoMinSecond);
        parcel.writeInt(this.recordVideoSecond);
        parcel.writeByte((byte) (this.isOriginal ? 1 : 0));
        parcel.writeInt(this.compressQuality);
        parcel.writeInt(this.compressMaxKb);
        parcel.writeInt(this.compressWidth);
        // Writes the array length and then its elements, or -1 alone when cropRatios is null. The
        // reader's createIntArray relies on this prefix.
        parcel.writeIntArray(this.cropRatios);
        parcel.writeInt(this.cropMaxWidth);
        parcel.writeInt(this.cropMinWidth);
        parcel.writeInt(this.cropMinHeight);
        parcel.writeIntArray(this.gridRatios);
        parcel.writeInt(this.previewMaxNum);
        parcel.writeInt(this.previewMinNum);
        parcel.writeInt(this.fileNameMode);
        parcel.writeString(this.customFileName);
        parcel.writeInt(this.isSync);
        parcel.writeInt(this.maxImageWidth);
        parcel.writeInt(this.maxImageHeight);
        parcel.writeInt(this.minImageWidth);
        parcel.writeInt(this.minImageHeight);
        parcel.writeIntArray(this.extensionArray);
        parcel.writeInt(this.resultMode);
        parcel.writeIntArray(this.flagArray);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.cropCompressQuality);
        parcel.writeInt(this.sortOrder);
    }
    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named CREATOR. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PictureConfig> CREATOR = new Parcelable.Creator<PictureConfig>() {


        @Override
        public PictureConfig createFromParcel(Parcel parcel) {
            return new PictureConfig(parcel);
        }


        @Override
        public PictureConfig[] newArray(int n) {
            return new PictureConfig[n];
        }
    };
}

package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib): one chosen medium, its local
 * copy and, when compression was asked for, the compressed file.
 */
public class LocalMedia implements Parcelable {
    private final String path;
    private final String compressPath;
    private final String mimeType;

    public LocalMedia(String path, String compressPath, String mimeType) {
        this.path = path;
        this.compressPath = compressPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null && !compressPath.isEmpty();
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(mimeType);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}

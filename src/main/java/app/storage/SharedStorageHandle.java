/*
 * Carries an MMKV instance to another process as a Parcelable: its mmap ID, two ashmem file
 * descriptors and its crypt key. The MMKV constructor copies these from a live instance.
 * writeToParcel wraps each descriptor in a ParcelFileDescriptor and writes the four values in a
 * fixed order, and CREATOR reads them back in that same order. Any change to one side must be
 * matched on the other.
 */
package app.storage;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class SharedStorageHandle implements Parcelable {
    public static final Parcelable.Creator<SharedStorageHandle> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String mmapId = parcel.readString();
            ParcelFileDescriptor ashmemDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
            ParcelFileDescriptor ashmemMetaDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
            String cryptKey = parcel.readString();
            // If either descriptor cannot be read, no handle is built and the creator returns
            // null.
            if (ashmemDescriptor == null || ashmemMetaDescriptor == null) {
                return null;
            }
            // detachFd hands the raw descriptor to the new handle, so the ParcelFileDescriptor no
            // longer owns or closes it.
            return new SharedStorageHandle(
                    mmapId,
                    ashmemDescriptor.detachFd(),
                    ashmemMetaDescriptor.detachFd(),
                    cryptKey
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new SharedStorageHandle[size];
        }
    };

    public final String mmapId;
    /**
     * -1 means no descriptor until a constructor sets one.
     */
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;

    public SharedStorageHandle(MMKV mmkv) {
        mmapId = mmkv.mmapID();
        ashmemFd = mmkv.ashmemFD();
        ashmemMetaFd = mmkv.ashmemMetaFD();
        cryptKey = mmkv.cryptKey();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        try {
            parcel.writeString(mmapId);
            // fromFd duplicates the descriptor, so the handle keeps its own ashmemFd and
            // ashmemMetaFd open.
            ParcelFileDescriptor ashmemDescriptor = ParcelFileDescriptor.fromFd(ashmemFd);
            ParcelFileDescriptor ashmemMetaDescriptor = ParcelFileDescriptor.fromFd(ashmemMetaFd);
            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which lets the temporary
            // ParcelFileDescriptor close its duplicate after writing.
            ashmemDescriptor.writeToParcel(parcel, flags | 1);
            ashmemMetaDescriptor.writeToParcel(parcel, flags | 1);
            parcel.writeString(cryptKey);
        } catch (IOException e) {
            // If duplication fails, the stack trace is printed and writing stops after the fields
            // already written.
            e.printStackTrace();
        }
    }

    public SharedStorageHandle(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
        this.mmapId = mmapId;
        this.ashmemFd = ashmemFd;
        this.ashmemMetaFd = ashmemMetaFd;
        this.cryptKey = cryptKey;
    }

    @Override
    public final int describeContents() {
        // 1 is CONTENTS_FILE_DESCRIPTOR, which tells the framework that the parcel carries file
        // descriptors.
        return 1;
    }
}

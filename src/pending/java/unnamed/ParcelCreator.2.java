/*
 * A Parcelable.Creator for many parcelable types, chosen by the kind given at construction.
 * newArray and createFromParcel must map each kind to the same class, and any kind not listed,
 * including 18 and negative values, falls to the SavedState2 default in both. Each case reads
 * fields in a fixed order, so the writer must have written the same fields in the same order and
 * types, and one mismatch shifts every later read. Several cases read through a constructor first
 * and then read more fields, so those later reads start wherever the constructor stopped.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/*
 * The rest of ParcelCreator: the parts whose names are not in the build yet. Each moves into ParcelCreator
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an empty array of length size; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new CheckedSavedState[size];
            case 2:
                return new ParcelableRecord[size];
            case 3:
                return new ParcelableLists[size];
            case 4:
                return new IntHolder[size];
            case 5:
                return new NamedValue[size];
            case 6:
                return new ParcelableGroup[size];
            case 7:
                return new ParcelableState[size];
            case 8:
                return new IntentSenderHolder[size];
            case 9:
                return new ParcelableFlags[size];
            case 10:
                return new MediaBrowserCompat$MediaItem[size];
            case 11:
                return new MediaDescriptionCompat[size];
            case 12:
                return new MediaMetadataCompat[size];
            case 13:
                return new MediaSessionCompat$QueueItem[size];
            case 14:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 15:
                return new MediaSessionCompat$Token[size];
            case 16:
                return new BundleKey[size];
            case 17:
                return new ParcelableInt[size];
            case 19:
                return new ParcelImpl[size];
            case 20:
                return new DoubleHolder[size];
            case 21:
                return new FloatHolder[size];
            case 22:
                return new ScrollState[size];
            case 23:
                return new LongHolder[size];
            case 24:
                return new ParcelableVolumeInfo[size];
            case 25:
                return new PlaybackStateCompat[size];
            case 26:
                return new RatingCompat[size];
            case 27:
                return new RemoteHolder[size];
            case 28:
                return new ParcelableIntArray[size];
            default:
                return new SavedState2[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException on a null parcel before anything is read.
                source.getClass();
                // The first int becomes the constructor's second argument. The next int is a
                // presence flag: any nonzero value means an Intent follows, and zero gives null.
                int readInt = source.readInt();
                Intent intent = source.readInt() != 0 ? Intent.CREATOR.createFromParcel(source) : null;
                return new ActivityResult(intent, readInt);
            case 1:
                CheckedSavedState checkedSavedState = new CheckedSavedState(source);
                // Read after the constructor, so this byte comes right after whatever the
                // constructor consumed; any nonzero byte is true.
                checkedSavedState.checked = source.readByte() != 0;
                return checkedSavedState;
            case 2:
                return new ParcelableRecord(source);
            case 3:
                return new ParcelableLists(source);
            case 4:
                int readInt2 = source.readInt();
                return new IntHolder(readInt2);
            case 5:
                NamedValue namedValue = new NamedValue();
                // A string is read first, then an int; the string comes back null if a null was
                // written.
                namedValue.name = source.readString();
                namedValue.index = source.readInt();
                return namedValue;
            case 6:
                ParcelableGroup parcelableGroup = new ParcelableGroup();
                // These defaults are all overwritten below. The read order is two string lists, a
                // ParcelableRecord array, an int, a string, a string list, then typed lists of
                // ParcelableLists and of NamedValue.
                parcelableGroup.title = null;
                parcelableGroup.names = new ArrayList();
                parcelableGroup.namedValues = new ArrayList();
                parcelableGroup.ids = source.createStringArrayList();
                parcelableGroup.tags = source.createStringArrayList();
                // createTypedArray needs the ParcelableRecord creator to rebuild each element; an
                // array written as null reads back as null.
                parcelableGroup.records = source.createTypedArray(ParcelableRecord.CREATOR);
                parcelableGroup.count = source.readInt();
                parcelableGroup.title = source.readString();
                parcelableGroup.names = source.createStringArrayList();
                parcelableGroup.namedValues = source.createTypedArrayList(ParcelableLists.CREATOR);
                parcelableGroup.entries = source.createTypedArrayList(NamedValue.CREATOR);
                return parcelableGroup;
            case 7:
                return new ParcelableState(source);
            case 8:
                source.getClass();
                // The IntentSender is required, and getClass throws if it came back null. Java
                // evaluates arguments left to right, so after it the optional Intent and then the
                // two ints are read in that order.
                Parcelable readParcelable = source.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                return new IntentSenderHolder((IntentSender) readParcelable, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            case 9:
                ParcelableFlags parcelableFlags = new ParcelableFlags();
                parcelableFlags.mode = source.readInt();
                parcelableFlags.level = source.readInt();
                // Only exactly 1 is true; 2 or -1 read as false.
                parcelableFlags.enabled = source.readInt() == 1;
                return parcelableFlags;
            case 10:
                return new MediaBrowserCompat$MediaItem(source);
            case 11:
                // The compat object is built from the framework MediaDescription; a null result
                // returns null instead of an object.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(source);
                if (mediaDescription == null) {
                    return null;
                }
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap iconBitmap = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                Uri parcelable;
                if (extras != null) {
                    // Setting the loader lets the Uri stored in extras be unparcelled.
                    extras.setClassLoader(MediaSessionHelper.class.getClassLoader());
                    parcelable = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    parcelable = null;
                }
                if (parcelable != null) {
                    // Extras holding only the two marker keys, for example {MEDIA_URI,
                    // NULL_BUNDLE_FLAG}, become null. Otherwise both markers are removed, so
                    // {MEDIA_URI, x} keeps only x. This cleanup runs only when a media Uri was
                    // found in extras.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // A Uri found in extras takes precedence over the description's own media Uri.
                Uri uri = parcelable == null ? mediaDescription.getMediaUri() : parcelable;
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                mediaDescriptionCompat.A = mediaDescription;
                return mediaDescriptionCompat;
            case 12:
                return new MediaMetadataCompat(source);
            case 13:
                return new MediaSessionCompat$QueueItem(source);
            case 14:
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.c = ResultReceiver.CREATOR.createFromParcel(source);
                return mediaSessionCompat$ResultReceiverWrapper;
            case 15:
                // A null class loader makes readParcelable use the default loader.
                Parcelable readParcelable3 = source.readParcelable(null);
                return new MediaSessionCompat$Token(readParcelable3);
            case 16:
                String readString3 = source.readString();
                // A null key string, or any null string in a pair, throws NullPointerException
                // through getClass.
                readString3.getClass();
                int readInt3 = source.readInt();
                // The count sizes the map and bounds the loop: a count of 2 followed by a, 1, b, 2
                // gives {a=1, b=2} in read order. A negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException. A repeated key keeps its first
                // position but takes the later value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt3);
                for (int r4 = 0; r4 < readInt3; r4++) {
                    String readString4 = source.readString();
                    readString4.getClass();
                    String readString5 = source.readString();
                    readString5.getClass();
                    linkedHashMap.put(readString4, readString5);
                }
                return new BundleKey(readString3, linkedHashMap);
            case 17:
                ParcelableInt parcelableInt = new ParcelableInt(source);
                // This int is read after the constructor's own reads.
                parcelableInt.value = source.readInt();
                return parcelableInt;
            case 19:
                return new ParcelImpl(source);
            case 20:
                double readDouble = source.readDouble();
                return new DoubleHolder(readDouble);
            case 21:
                float readFloat = source.readFloat();
                return new FloatHolder(readFloat);
            case 22:
                int readInt4 = source.readInt();
                return new ScrollState(readInt4);
            case 23:
                long readLong = source.readLong();
                return new LongHolder(readLong);
            case 24:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are read in a fixed order, with no length or flag before them.
                parcelableVolumeInfo.c = source.readInt();
                parcelableVolumeInfo.t = source.readInt();
                parcelableVolumeInfo.v = source.readInt();
                parcelableVolumeInfo.w = source.readInt();
                parcelableVolumeInfo.k = source.readInt();
                return parcelableVolumeInfo;
            case 25:
                return new PlaybackStateCompat(source);
            case 26:
                // The int is read before the float, because arguments are evaluated left to right.
                return new RatingCompat(source.readInt(), source.readFloat());
            case 27:
                RemoteHolder remoteHolder = new RemoteHolder();
                IBinder readStrongBinder = source.readStrongBinder();
                int holderMode = RemoteHolderConfig.mode;
                // A null binder leaves no callback. Otherwise a RemoteInterface attached to the
                // binder under its descriptor is used directly, and any other binder is wrapped in
                // a BinderHolder.
                if (readStrongBinder == null) {
                    remoteHolder.callback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteInterface.DESCRIPTOR);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof RemoteInterface)) {
                        remoteHolder.callback = (RemoteInterface) queryLocalInterface;
                    } else {
                        BinderHolder binderHolder = new BinderHolder();
                        binderHolder.binder = readStrongBinder;
                        remoteHolder.callback = binderHolder;
                    }
                }
                return remoteHolder;
            case 28:
                ParcelableIntArray parcelableIntArray = new ParcelableIntArray();
                parcelableIntArray.id = source.readInt();
                parcelableIntArray.mode = source.readInt();
                // Only exactly 1 counts as true.
                parcelableIntArray.enabled = source.readInt() == 1;
                int readInt5 = source.readInt();
                // A count of 0 or less reads no array and leaves values unset. Parcel.readIntArray
                // reads its own length and throws if that differs from the array size, so the
                // writer must record the count and then the array with its own length.
                if (readInt5 > 0) {
                    source.readIntArray(parcelableIntArray.values = new int[readInt5]);
                }
                return parcelableIntArray;
            default:
                // Reads position, offset, keys and values in the same way as kind 28, then three
                // flags that are true only for 1, then a list loaded with ParcelableIntArray's
                // class loader.
                SavedState2 savedState2 = new SavedState2();
                savedState2.position = source.readInt();
                savedState2.offset = source.readInt();
                savedState2.keyCount = source.readInt();
                if (savedState2.keyCount > 0) {
                    source.readIntArray(savedState2.keys = new int[savedState2.keyCount]);
                }
                savedState2.valueCount = source.readInt();
                if (savedState2.valueCount > 0) {
                    source.readIntArray(savedState2.values = new int[savedState2.valueCount]);
                }
                savedState2.expanded = source.readInt() == 1;
                savedState2.checked = source.readInt() == 1;
                savedState2.visible = source.readInt() == 1;
                savedState2.children = source.readArrayList(ParcelableIntArray.class.getClassLoader());
                return savedState2;
        }
    }
}

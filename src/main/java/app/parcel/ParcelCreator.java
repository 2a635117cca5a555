package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.common2.AppHelpers;

import java.util.ArrayList;

import u5.c_2;

import v5.d_2;
import v5.f_2;
import v5.g_2;
import v5.h_2;

import x2.H_2;
import x2.M_2;
import x2.P_2;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelItem[size];
            case 1:
                return new u5.b_2[size];
            case 2:
                return new u5.a[size];
            case 3:
                return new c_2[size];
            case 4:
                return new g_2[size];
            case 5:
                return new h_2[size];
            case 6:
                return new f_2[size];
            case 7:
                return new d_2[size];
            case 8:
                return new x2.b_2[size];
            case 9:
                return new x2.c_2[size];
            case 10:
                return new H_2[size];
            case 11:
                return new M_2[size];
            default:
                return new P_2[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelItem(parcel);
            case 1: {
                int end = AppHelpers.readHeader(parcel);
                u5.a inner = null;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the field id is held in the low 16 bits of the header
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            AppHelpers.skipField(header, parcel);
                            continue;
                        }
                        inner = (u5.a) AppHelpers.readParcelableField(parcel, header, u5.a.CREATOR);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new u5.b_2(first, inner);
            }
            case 2: {
                int end = AppHelpers.readHeader(parcel);
                ArrayList list = null;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            AppHelpers.skipField(header, parcel);
                            continue;
                        }
                        list = AppHelpers.readTypedListField(parcel, header, c_2.CREATOR);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new u5.a(first, list);
            }
            case 3: {
                int end = AppHelpers.readHeader(parcel);
                int first = 0;
                String text = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                AppHelpers.skipField(header, parcel);
                                continue;
                            }
                            second = AppHelpers.readIntField(header, parcel);
                            continue;
                        }
                        text = AppHelpers.readStringField(header, parcel);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new c_2(first, text, second);
            }
            case 4: {
                int end = AppHelpers.readHeader(parcel);
                String text = null;
                int first = 0;
                v5.a inner = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                AppHelpers.skipField(header, parcel);
                                continue;
                            }
                            inner = (v5.a) AppHelpers.readParcelableField(parcel, header, v5.a.CREATOR);
                            continue;
                        }
                        text = AppHelpers.readStringField(header, parcel);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new g_2(inner, text, first);
            }
            case 5: {
                int end = AppHelpers.readHeader(parcel);
                ArrayList list = null;
                int first = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                AppHelpers.skipField(header, parcel);
                                continue;
                            }
                            text = AppHelpers.readStringField(header, parcel);
                            continue;
                        }
                        list = AppHelpers.readTypedListField(parcel, header, f_2.CREATOR);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new h_2(first, text, list);
            }
            case 6: {
                int end = AppHelpers.readHeader(parcel);
                String text = null;
                int first = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                AppHelpers.skipField(header, parcel);
                                continue;
                            }
                            list = AppHelpers.readTypedListField(parcel, header, g_2.CREATOR);
                            continue;
                        }
                        text = AppHelpers.readStringField(header, parcel);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new f_2(first, text, list);
            }
            case 7: {
                int end = AppHelpers.readHeader(parcel);
                int first = 0;
                Parcel data = null;
                h_2 mapping = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                AppHelpers.skipField(header, parcel);
                                continue;
                            }
                            mapping = (h_2) AppHelpers.readParcelableField(parcel, header, h_2.CREATOR);
                            continue;
                        }
                        // copy the embedded parcel bytes into a parcel of their own
                        int size = AppHelpers.readSize(header, parcel);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            data = null;
                            continue;
                        }
                        data = Parcel.obtain();
                        data.appendFrom(parcel, start, size);
                        parcel.setDataPosition(start + size);
                        continue;
                    }
                    first = AppHelpers.readIntField(header, parcel);
                }
                AppHelpers.checkEnd(end, parcel);
                return new d_2(first, data, mapping);
            }
            case 8:
                return new x2.b_2(parcel);
            case 9:
                return new x2.c_2(parcel);
            case 10:
                H_2 info = new H_2();
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            case 11:
                M_2 state = new M_2();
                state.e = null;
                state.f = new ArrayList();
                state.X = new ArrayList();
                state.a = parcel.createStringArrayList();
                state.b = parcel.createStringArrayList();
                state.c = parcel.createTypedArray(x2.b_2.CREATOR);
                state.d = parcel.readInt();
                state.e = parcel.readString();
                state.f = parcel.createStringArrayList();
                state.X = parcel.createTypedArrayList(x2.c_2.CREATOR);
                state.Y = parcel.createTypedArrayList(H_2.CREATOR);
                return state;
            default:
                return new P_2(parcel);
        }
    }
}

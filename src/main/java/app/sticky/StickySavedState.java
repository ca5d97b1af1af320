/*
 * A Parcelable snapshot of a parent saved state plus a scroll position and offset, with equality
 * based on all three values. writeToParcel writes superState, then the position, then the offset,
 * so whatever reads a parcel back has to use that same order.
 */
package app.sticky;

import a8.j_2;
import a8.l_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StickySavedState implements Parcelable {
    /**
     * Android finds the creator through this static field named CREATOR when it unparcels the
     * state.
     */
    public static final Parcelable.Creator<StickySavedState> CREATOR = new androidx.activity.result.a_2(14);
    public final Parcelable superState;
    public final int scrollOffset;
    public final int scrollPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    public StickySavedState(Parcelable superState, int scrollPosition, int scrollOffset) {
        l_2.A(superState, "superState");
        this.superState = superState;
        this.scrollPosition = scrollPosition;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickySavedState)) return false;

        Parcelable parcelable = this.superState;
        StickySavedState stickySavedState = (StickySavedState) obj;
        // superState is compared through l_2.j, then the position and the offset are compared as
        // plain ints.
        if (!l_2.j(parcelable, stickySavedState.superState)) return false;

        if (this.scrollPosition != stickySavedState.scrollPosition) return false;
        return this.scrollOffset == stickySavedState.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, starting from superState's hash
        // multiplied by 31.
        return Integer.hashCode(this.scrollOffset) + j5.a_2.f(this.scrollPosition, this.superState.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return j_2.l(new StringBuilder("SavedState(superState=").append(this.superState).append(", scrollPosition=").append(this.scrollPosition).append(", scrollOffset="), this.scrollOffset, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        l_2.A(out, "out");
        // The write order is superState, scrollPosition, scrollOffset, and a reader must follow
        // it.
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.scrollPosition);
        out.writeInt(this.scrollOffset);
    }
}

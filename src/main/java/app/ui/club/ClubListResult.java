/*
 * Value object pairing a page number with the ResultState loaded for it. Equality and hashing
 * cover both fields, so results for the same page with equal states compare equal.
 */
package app.ui.club;

import app.result.ResultState;

import java.util.Objects;

public final class ClubListResult {
    public final int pageNum;
    public final ResultState result;

    public ClubListResult(int pageNum, ResultState state) {
        this.pageNum = pageNum;
        this.result = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubListResult)) {
            return false;
        }
        ClubListResult clubListResult = (ClubListResult) other;
        // Objects.equals lets two results with null states still compare equal when their page
        // numbers match.
        if (this.pageNum != clubListResult.pageNum || !Objects.equals(this.result, clubListResult.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // result.hashCode() is called directly, so hashCode needs a non-null result. For example,
        // page 2 adds 2 × 31 = 62 to the result's hash.
        return this.result.hashCode() + (Integer.hashCode(this.pageNum) * 31);
    }

    public final String toString() {
        return "ClubListResult(pageNum=" + this.pageNum + ", result=" + this.result + ")";
    }
}

/*
 * Writes a ContentVO with several nullable fields set to null into a Parcel, rewinds it and reads
 * it back through CREATOR. ContentVO's equals compares the result with what was sent.
 */
package cn.com.veltaza.app.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A content item travels to the detail page as a parcel: every field must come back in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentVOParcelTest {

  @Test
  public void contentSurvivesParcelWithNullFlags() {
    ContentVO sent = new ContentVO(7, 2, "Surf", null, "3:10", "club", "2026-12-01",
        Arrays.asList("a", "b"), "http://h5/7", "cover.png", true, null, 11, 12, 13, 14, false, null);
    Parcel parcel = Parcel.obtain();
    sent.writeToParcel(parcel, 0);
    // The read position is left at the end of what was written; it must be reset to 0, or
    // createFromParcel reads nothing that was sent.
    parcel.setDataPosition(0);
    assertEquals(sent, ContentVO.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }
}

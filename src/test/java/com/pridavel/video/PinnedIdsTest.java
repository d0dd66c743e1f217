/*
 * A Robolectric test checks that a fixed list of numeric resource ids still equals the matching
 * R.id constants and resolves back to the same entry names. For each pin it asserts three things:
 * the number equals the R.id field, Resources maps the number to the expected entry name, and the
 * resource type is "id". If a resource build gives any of these ids a new number, this test fails,
 * naming the pin.
 */
package com.pridavel.video;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The @OnClick lists of SettingActivity, the room dialogs and SearchVideo* name ids by number;
 * public.xml keeps those numbers on the ids that the `case R.id.x` lines beside them name.
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void rawIdsInTheCodeResolveToTheirNames() {
        // Each row holds the raw number, the R.id constant it must equal, and the expected entry
        // name.
        Object[][] pins = {
                {2131296742, R.id.iv_more, "iv_more"},
                {2131296827, R.id.ll_black, "ll_black"},
                {2131296859, R.id.llayout_account_security, "llayout_account_security"},
                {2131296876, R.id.llayout_logout, "llayout_logout"},
                {2131296882, R.id.llayout_my_account, "llayout_my_account"},
                {2131296887, R.id.llayout_youth_model, "llayout_youth_model"},
                {2131296898, R.id.ly_clear_ceche, "ly_clear_ceche"},
                {2131296904, R.id.ly_join_mic, "ly_join_mic"},
                {2131297358, R.id.rl_attention, "rl_attention"},
                {2131297361, R.id.rl_chart, "rl_chart"},
                {2131297363, R.id.rl_close_noise, "rl_close_noise"},
                {2131297367, R.id.rl_content, "rl_content"},
                {2131297370, R.id.rl_down_noise, "rl_down_noise"},
                {2131297381, R.id.rl_movie_root, "rl_movie_root"},
                {2131297385, R.id.rl_root, "rl_root"},
                {2131297396, R.id.rl_user_home, "rl_user_home"},
                {2131297459, R.id.settingLayout, "settingLayout"},
                {2131297631, R.id.tv_cancel, "tv_cancel"},
                {2131297673, R.id.tv_exit, "tv_exit"},
                {2131297719, R.id.tv_no_voise, "tv_no_voise"},
                {2131297774, R.id.tv_tip_out, "tv_tip_out"},
        };
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Object[] pin : pins) {
            int raw = (Integer) pin[0];
            String name = (String) pin[2];
            // The name is the assertion message, so a failure says which pin drifted. The double
            // cast unboxes the Integer stored in the Object array.
            assertEquals(name, raw, (int) (Integer) pin[1]);
            // An unknown number makes getResourceEntryName throw Resources.NotFoundException,
            // which fails the test as well.
            assertEquals(name, res.getResourceEntryName(raw));
            assertEquals("id", res.getResourceTypeName(raw));
        }
    }
}

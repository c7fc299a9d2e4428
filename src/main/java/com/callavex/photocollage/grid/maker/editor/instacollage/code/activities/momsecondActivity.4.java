package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Activity whose collage panels get their spacing from seeklaya; layoutMode picks which panels
 * take part and on which sides each one receives the margin.
 */
public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {
    LinearLayout mainPanel;
    /**
     * Selects the branch in seeklaya. Only 1 to 27 and 31 to 35 have a branch; any other value,
     * including 0 and 28 to 30, makes seeklaya change nothing.
     */
    private int layoutMode;
    /**
     * Each panel a mode touches must be bound before seeklaya runs in that mode and must have a
     * LinearLayout parent. A null panel throws a NullPointerException, and any other parent makes
     * the cast throw a ClassCastException.
     */
    LinearLayout panelF, panelG, panelH,
            panelI, panelJ, panelK, panelM, panelN;

    /**
     * Applies one margin value to the panels used by the selected layout mode.
     */
    public void seeklaya(int m) {

        // Every branch follows the same steps: read the panel's current params, write only the
        // listed sides, then hand the params back. A side a branch leaves out keeps its earlier
        // value, whether it came from the layout, an earlier mode or an earlier call. Suppose
        // seeklaya(20) runs in mode 1 and then seeklaya(5) runs in mode 16. Mode 16 never writes
        // panelF's top, so panelF ends with top 20 and 5 on the other three sides.
        if (layoutMode == 1) {
            // The cast only succeeds when panelF's parent is a LinearLayout, because a view's
            // params object matches its parent's type.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            // m is stored as is, in pixels, with no bounds check. Passing 0 clears every side this
            // branch writes, and a negative value goes through unchanged.
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            // Writing fields on the params object does not start a new layout pass by itself.
            // Handing the params back through setLayoutParams requests one, so the new margins
            // show up on screen.
            panelF.setLayoutParams(param);
        }

        if (layoutMode == 2) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            // panelG gets no left margin in this mode, so it keeps whatever left margin it already
            // had. Margins of neighbouring children in a LinearLayout add up: if panelG sits to
            // the right of panelF, the space between them is panelF's right m plus panelG's old
            // left margin. It is not 2m.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);
        }
        // The branches are separate ifs, not else-if. Each one compares layoutMode against a
        // different constant, and no branch changes layoutMode, so at most one branch runs per
        // call.
        if (layoutMode == 3) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);
        }
        if (layoutMode == 4) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);
            // panelH receives the same params object as panelG, not a copy of it. After this both
            // panels share one instance. panelH takes on panelG's size and weight, and any later
            // change to either panel's params shows on both.
            panelH.setLayoutParams(params1);
        }
        if (layoutMode == 5) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.leftMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
        }
        if (layoutMode == 6) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            // panelH gets no top margin in this mode, so its top keeps its earlier value.
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
        }
        if (layoutMode == 7) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
        }
        if (layoutMode == 8) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelI.setLayoutParams(params3);
        }
        if (layoutMode == 9) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);
            // panelI receives panelF's params object. From here on panelI shares panelF's size and
            // weight and carries all four margins. Later edits through either panel reach both.
            panelI.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            // In this mode panelH only gets a right margin, and panelG only gets left and right.
            // Their other sides stay as they were.
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
        }
        if (layoutMode == 10) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
            // panelI receives panelH's params object, so the two share one instance with top,
            // bottom and right set to m.
            panelI.setLayoutParams(params2);
        }
        if (layoutMode == 11) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.leftMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);
            // panelI receives panelH's params object, so the two share one instance with left,
            // bottom and right set to m.
            panelI.setLayoutParams(params2);
        }
        if (layoutMode == 12) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params2.topMargin = m;
            params2.bottomMargin = m;
            params2.rightMargin = m;
            panelH.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelI.setLayoutParams(params3);

        }
        if (layoutMode == 13) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);
            // panelH receives panelG's params object, so the two share one instance with left,
            // bottom and right set to m.
            panelH.setLayoutParams(params1);


            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelI.setLayoutParams(params3);

        }
        if (layoutMode == 14) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);
            // panelH receives panelG's params object, so the two share one instance. panelI keeps
            // its own params and gets top, bottom and left.
            panelH.setLayoutParams(params1);


            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.leftMargin = m;
            panelI.setLayoutParams(params3);

        }
        if (layoutMode == 15) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            // panelF's bottom is not written in this mode; it is also left out in modes 18, 22,
            // 26, 27, 31 and 33. In modes 16 and 32 panelF's top is left out instead. An earlier
            // value on the skipped side stays in place.
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            // These params are read from panelI and go to panelH first, then to panelI. Both
            // panels end up sharing panelI's object, so panelH takes on panelI's size and weight.
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            panelI.setLayoutParams(params3);
        }
        if (layoutMode == 16) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            // As in mode 15, panelH and panelI share the object read from panelI, with top, bottom
            // and right set to m.
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            panelI.setLayoutParams(params3);
        }
        if (layoutMode == 17) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.topMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            // panelH and panelI both take panelG's object. All three panels then share one
            // instance with top, bottom and right set to m, and panelH and panelI take on panelG's
            // size and weight.
            panelH.setLayoutParams(params1);

            panelI.setLayoutParams(params1);
        }
        if (layoutMode == 18) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            params1.leftMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.leftMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);
        }
        if (layoutMode == 19) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.leftMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);
        }
        if (layoutMode == 20) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.bottomMargin = m;
            params1.leftMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);

            // mainPanel is only touched in modes 20 and 35. Its parent must also be a LinearLayout
            // for this cast to succeed.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mainPanel.getLayoutParams();
            params2.bottomMargin = m;
            params2.rightMargin = m;
            mainPanel.setLayoutParams(params2);
        }
        if (layoutMode == 21) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.bottomMargin = m;
            params3.leftMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.leftMargin = m;
            params5.rightMargin = m;
            panelJ.setLayoutParams(params5);
        }
        if (layoutMode == 22) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.topMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.topMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.topMargin = m;
            params5.bottomMargin = m;
            params5.rightMargin = m;
            panelJ.setLayoutParams(params5);


            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 23) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            params3.topMargin = m;
            panelH.setLayoutParams(params3);

            // panelJ is updated before panelI here. The order has no effect, because in this mode
            // each panel writes to its own params object.
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            panelJ.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            panelI.setLayoutParams(params5);


            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 24) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            params1.topMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.leftMargin = m;
            params4.topMargin = m;
            panelJ.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params5.bottomMargin = m;
            // In this mode panelK only gets top and bottom, so its left and right keep their
            // earlier values.
            params5.topMargin = m;
            panelK.setLayoutParams(params5);
        }
        if (layoutMode == 25) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;
            param.bottomMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            // In this mode panelG only gets left and bottom. Its top and right stay as they were.
            params1.leftMargin = m;
            params1.bottomMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            params3.bottomMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.rightMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            panelJ.setLayoutParams(params5);
        }
        if (layoutMode == 26) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.rightMargin = m;
            params1.topMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.leftMargin = m;
            params3.rightMargin = m;
            params3.bottomMargin = m;
            params3.topMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.leftMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 27) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.rightMargin = m;
            params1.topMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.rightMargin = m;
            params3.topMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.topMargin = m;
            params4.leftMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.topMargin = m;
            panelK.setLayoutParams(params6);
        }
        // No branch exists for 28, 29 or 30, so those values leave every panel's margins as they
        // were.
        if (layoutMode == 31) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.bottomMargin = m;
            params1.rightMargin = m;
            params1.topMargin = m;
            params1.leftMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            params3.leftMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            params4.leftMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 32) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.bottomMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.topMargin = m;
            params5.leftMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.topMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 33) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.leftMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.topMargin = m;
            params3.leftMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.topMargin = m;
            params4.leftMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.topMargin = m;
            params5.leftMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.leftMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 34) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.topMargin = m;
            params1.bottomMargin = m;
            params1.rightMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.topMargin = m;
            params3.bottomMargin = m;
            params3.rightMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.topMargin = m;
            params4.bottomMargin = m;
            params4.rightMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.leftMargin = m;
            params5.bottomMargin = m;
            params5.rightMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            panelK.setLayoutParams(params6);
        }
        if (layoutMode == 35) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) panelF.getLayoutParams();
            param.topMargin = m;
            param.leftMargin = m;
            param.bottomMargin = m;
            param.rightMargin = m;

            panelF.setLayoutParams(param);


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) panelG.getLayoutParams();
            params1.leftMargin = m;
            params1.bottomMargin = m;
            panelG.setLayoutParams(params1);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) panelH.getLayoutParams();
            params3.bottomMargin = m;
            params3.leftMargin = m;
            panelH.setLayoutParams(params3);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) panelI.getLayoutParams();
            params4.leftMargin = m;
            params4.bottomMargin = m;
            panelI.setLayoutParams(params4);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) panelJ.getLayoutParams();
            params5.bottomMargin = m;
            params5.rightMargin = m;
            params5.leftMargin = m;
            panelJ.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) panelK.getLayoutParams();
            params6.bottomMargin = m;
            params6.rightMargin = m;
            params6.leftMargin = m;
            panelK.setLayoutParams(params6);


            // In this mode mainPanel gets bottom, right and top but no left, so its left keeps its
            // earlier value.
            LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) mainPanel.getLayoutParams();
            params7.bottomMargin = m;
            params7.rightMargin = m;
            params7.topMargin = m;
            mainPanel.setLayoutParams(params7);

            // panelM and panelN are only used in mode 35. They can stay unbound for other modes,
            // but in this mode both must be bound and have a LinearLayout parent.
            LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) panelM.getLayoutParams();
            params8.bottomMargin = m;
            params8.rightMargin = m;
            panelM.setLayoutParams(params8);

            LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) panelN.getLayoutParams();
            params9.bottomMargin = m;
            params9.rightMargin = m;
            params9.leftMargin = m;
            panelN.setLayoutParams(params9);


        }
    }
}

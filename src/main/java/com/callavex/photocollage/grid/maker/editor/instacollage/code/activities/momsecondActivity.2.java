package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momStickerView;
import java.util.ArrayList;

/**
 * Activity that places sticker views over viewrl. mViews lists the stickers in the order they were
 * added or raised, and mCurrentView is the one currently marked for editing.
 */
public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Container that every sticker is added to and removed from. It must be assigned before
     * setemoji or addStickerView runs, since addStickerView calls addView on it directly.
     */
    RelativeLayout viewrl;


    /**
     * Sticker currently in edit mode. onEdit dereferences it before replacing it, so it must
     * already point at a sticker by the time any sticker reports an edit.
     */
    private momStickerView mCurrentView;
    /**
     * Stacking order of the stickers. The last entry is the most recently added or raised one.
     * Entries are added in addStickerView and dropped in onDeleteClick, in step with viewrl.
     */
    private ArrayList<View> mViews = new ArrayList<>();



    /**
     * Maps a tapped thumbnail id to its drawable and adds a new sticker for it. Each tap adds
     * another sticker, so tapping the same thumbnail twice gives two independent stickers. An id
     * not listed falls through the switch and adds nothing.
     */
    public void setemoji(View v) {

        switch (v.getId()) {
            case R.id.viv1:

                momsecondActivity.this.addStickerView(R.drawable.momemoji1);

                break;

            case R.id.viv2:

                momsecondActivity.this.addStickerView(R.drawable.momemoji2);
                break;

            case R.id.viv3:

                momsecondActivity.this.addStickerView(R.drawable.momemoji3);
                break;

            case R.id.viv4:

                momsecondActivity.this.addStickerView(R.drawable.momemoji4);
                break;


            case R.id.viv5:

                momsecondActivity.this.addStickerView(R.drawable.momemoji5);
                break;


            case R.id.viv6:

                momsecondActivity.this.addStickerView(R.drawable.momemoji6);
                break;


            case R.id.viv7:

                momsecondActivity.this.addStickerView(R.drawable.momemoji7);
                break;


            case R.id.viv8:

                momsecondActivity.this.addStickerView(R.drawable.momemoji8);
                break;
            case R.id.viv9:

                momsecondActivity.this.addStickerView(R.drawable.momemoji9);
                break;


            case R.id.viv10:

                momsecondActivity.this.addStickerView(R.drawable.momemoji10);
                break;
            case R.id.viv11:

                momsecondActivity.this.addStickerView(R.drawable.momemoji11);
                break;


            case R.id.viv12:

                momsecondActivity.this.addStickerView(R.drawable.momemoji12);
                break;

            case R.id.viv13:

                momsecondActivity.this.addStickerView(R.drawable.momemoji13);
                break;

            case R.id.viv14:

                momsecondActivity.this.addStickerView(R.drawable.momemoji14);
                break;

            case R.id.viv15:

                momsecondActivity.this.addStickerView(R.drawable.momemoji15);

                break;


            case R.id.viv16:

                momsecondActivity.this.addStickerView(R.drawable.momemoji16);

                break;


            case R.id.viv17:

                momsecondActivity.this.addStickerView(R.drawable.momemoji17);

                break;


            case R.id.viv18:

                momsecondActivity.this.addStickerView(R.drawable.momemoji18);

                break;

            case R.id.viv19:

                momsecondActivity.this.addStickerView(R.drawable.momemoji19);

                break;

            case R.id.viv20:

                momsecondActivity.this.addStickerView(R.drawable.momemoji20);

                break;

            case R.id.viv21:

                momsecondActivity.this.addStickerView(R.drawable.momemoji21);

                break;


            case R.id.viv22:

                momsecondActivity.this.addStickerView(R.drawable.momemoji22);

                break;
            case R.id.viv23:

                momsecondActivity.this.addStickerView(R.drawable.momemoji23);

                break;


            case R.id.viv24:

                momsecondActivity.this.addStickerView(R.drawable.momemoji24);

                break;


            case R.id.viv25:

                momsecondActivity.this.addStickerView(R.drawable.momemoji25);

                break;


            case R.id.viv26:

                momsecondActivity.this.addStickerView(R.drawable.momemoji26);

                break;


            case R.id.viv27:

                momsecondActivity.this.addStickerView(R.drawable.momemoji27);

                break;


            case R.id.viv28:

                momsecondActivity.this.addStickerView(R.drawable.momemoji28);

                break;

            case R.id.viv29:

                momsecondActivity.this.addStickerView(R.drawable.momemoji29);

                break;

            case R.id.viv30:

                momsecondActivity.this.addStickerView(R.drawable.momemoji30);

                break;

            case R.id.viv31:

                momsecondActivity.this.addStickerView(R.drawable.momemoji31);

                break;


            case R.id.viv32:

                momsecondActivity.this.addStickerView(R.drawable.momemoji32);

                break;
            case R.id.viv33:

                momsecondActivity.this.addStickerView(R.drawable.momemoji33);

                break;


            case R.id.viv34:

                momsecondActivity.this.addStickerView(R.drawable.momemoji34);

                break;


            case R.id.viv35:

                momsecondActivity.this.addStickerView(R.drawable.momemoji35);

                break;


            case R.id.viv36:

                momsecondActivity.this.addStickerView(R.drawable.momemoji36);

                break;


            case R.id.viv37:

                momsecondActivity.this.addStickerView(R.drawable.momemoji37);

                break;


            case R.id.viv38:

                momsecondActivity.this.addStickerView(R.drawable.momemoji38);

                break;

            case R.id.viv39:

                momsecondActivity.this.addStickerView(R.drawable.momemoji39);

                break;

            case R.id.viv40:

                momsecondActivity.this.addStickerView(R.drawable.momemoji40);

                break;

            case R.id.viv41:

                momsecondActivity.this.addStickerView(R.drawable.momemoji41);

                break;


            case R.id.viv42:

                momsecondActivity.this.addStickerView(R.drawable.momemoji42);

                break;
            case R.id.viv43:

                momsecondActivity.this.addStickerView(R.drawable.momemoji43);

                break;


            case R.id.viv44:

                momsecondActivity.this.addStickerView(R.drawable.momemoji44);

                break;


            case R.id.viv45:

                momsecondActivity.this.addStickerView(R.drawable.momemoji45);

                break;


            case R.id.viv46:

                momsecondActivity.this.addStickerView(R.drawable.momemoji46);

                break;


            case R.id.viv47:

                momsecondActivity.this.addStickerView(R.drawable.momemoji47);

                break;


            case R.id.viv48:

                momsecondActivity.this.addStickerView(R.drawable.momemoji48);

                break;

            case R.id.viv49:

                momsecondActivity.this.addStickerView(R.drawable.momemoji49);

                break;

            case R.id.viv50:

                momsecondActivity.this.addStickerView(R.drawable.momemoji50);

                break;

            case R.id.viv51:

                momsecondActivity.this.addStickerView(R.drawable.momemoji51);

                break;


            case R.id.viv52:

                momsecondActivity.this.addStickerView(R.drawable.momemoji52);

                break;
            case R.id.viv53:

                momsecondActivity.this.addStickerView(R.drawable.momemoji53);

                break;


            case R.id.viv54:

                momsecondActivity.this.addStickerView(R.drawable.momemoji54);

                break;


            case R.id.viv55:

                momsecondActivity.this.addStickerView(R.drawable.momemoji55);

                break;


            case R.id.viv56:

                momsecondActivity.this.addStickerView(R.drawable.momemoji56);

                break;


            case R.id.viv57:

                // The resource name here is mommoji57, unlike the momemojiN pattern of the other
                // cases. Any rename of that drawable must keep this reference in step.
                momsecondActivity.this.addStickerView(R.drawable.mommoji57);

                break;


            case R.id.viv58:

                momsecondActivity.this.addStickerView(R.drawable.momemoji58);

                break;

            case R.id.viv59:

                momsecondActivity.this.addStickerView(R.drawable.momemoji59);

                break;

            case R.id.viv60:

                momsecondActivity.this.addStickerView(R.drawable.momemoji60);

                break;

            case R.id.viv61:

                momsecondActivity.this.addStickerView(R.drawable.momemoji61);

                break;


            case R.id.viv62:

                momsecondActivity.this.addStickerView(R.drawable.momemoji62);

                break;
            case R.id.viv63:

                momsecondActivity.this.addStickerView(R.drawable.momemoji63);

                break;


            case R.id.viv64:

                momsecondActivity.this.addStickerView(R.drawable.momemoji64);

                break;


            case R.id.viv65:

                momsecondActivity.this.addStickerView(R.drawable.momemoji65);

                break;


            case R.id.viv66:

                momsecondActivity.this.addStickerView(R.drawable.momemoji66);

                break;


            case R.id.viv67:

                momsecondActivity.this.addStickerView(R.drawable.momemoji67);

                break;


            case R.id.viv68:

                momsecondActivity.this.addStickerView(R.drawable.momemoji68);

                break;

            case R.id.viv69:

                momsecondActivity.this.addStickerView(R.drawable.momemoji69);

                break;

            case R.id.viv70:

                momsecondActivity.this.addStickerView(R.drawable.momemoji70);

                break;

            case R.id.viv71:

                momsecondActivity.this.addStickerView(R.drawable.momemoji71);

                break;


            case R.id.viv72:

                momsecondActivity.this.addStickerView(R.drawable.momemoji72);

                break;
            case R.id.viv73:

                momsecondActivity.this.addStickerView(R.drawable.momemoji73);

                break;


            case R.id.viv74:

                momsecondActivity.this.addStickerView(R.drawable.momemoji74);

                break;


            case R.id.viv75:

                momsecondActivity.this.addStickerView(R.drawable.momemoji75);

                break;


            case R.id.viv76:

                momsecondActivity.this.addStickerView(R.drawable.momemoji76);

                break;


            case R.id.viv77:

                momsecondActivity.this.addStickerView(R.drawable.momemoji77);

                break;


            case R.id.viv78:

                momsecondActivity.this.addStickerView(R.drawable.momemoji78);

                break;

            case R.id.viv79:

                momsecondActivity.this.addStickerView(R.drawable.momemoji79);

                break;

            case R.id.viv80:

                momsecondActivity.this.addStickerView(R.drawable.momemoji80);

                break;

            case R.id.viv81:

                momsecondActivity.this.addStickerView(R.drawable.momemoji81);

                break;

            case R.id.viv82:

                momsecondActivity.this.addStickerView(R.drawable.momemoji82);

                break;

            case R.id.viv83:

                momsecondActivity.this.addStickerView(R.drawable.momemoji83);

                break;

            case R.id.viv84:

                momsecondActivity.this.addStickerView(R.drawable.momemoji84);

                break;

            case R.id.viv85:

                momsecondActivity.this.addStickerView(R.drawable.momemoji85);

                break;

            case R.id.viv86:

                momsecondActivity.this.addStickerView(R.drawable.momemoji86);

                break;

            case R.id.viv87:

                momsecondActivity.this.addStickerView(R.drawable.momemoji87);

                break;

            case R.id.viv88:

                momsecondActivity.this.addStickerView(R.drawable.momemoji88);

                break;

            case R.id.viv89:

                momsecondActivity.this.addStickerView(R.drawable.momemoji89);

                break;

            case R.id.viv90:

                momsecondActivity.this.addStickerView(R.drawable.momemoji90);

                break;

            case R.id.viv91:

                momsecondActivity.this.addStickerView(R.drawable.momemoji91);

                break;

            case R.id.viv92:

                momsecondActivity.this.addStickerView(R.drawable.momemoji92);

                break;

            case R.id.viv93:

                momsecondActivity.this.addStickerView(R.drawable.momemoji93);

                break;

            case R.id.viv94:

                momsecondActivity.this.addStickerView(R.drawable.momemoji94);

                break;

            case R.id.viv95:

                momsecondActivity.this.addStickerView(R.drawable.momemoji95);

                break;

            case R.id.viv96:

                momsecondActivity.this.addStickerView(R.drawable.momemoji96);

                break;

            case R.id.viv97:

                momsecondActivity.this.addStickerView(R.drawable.momemoji97);

                break;

            case R.id.viv98:

                momsecondActivity.this.addStickerView(R.drawable.momemoji98);

                break;

            case R.id.viv99:

                momsecondActivity.this.addStickerView(R.drawable.momemoji99);

                break;


        }


    }


    /**
     * Creates a sticker for drawable resource i, wires its callbacks, adds it to viewrl and
     * mViews, and hands it to setCurrentEdit. The listener is attached before the view is added,
     * so callbacks are in place from the moment it appears.
     */
    private void addStickerView(final int i) {
        final momStickerView stickerView = new momStickerView(this);
        stickerView.setImageResource(i);
        stickerView.setOperationListener(new momStickerView.OperationListener() {
            @Override
            public void onEdit(momStickerView view) {
                // Clears the flag on the previous sticker before marking the new one. Through this
                // callback, at most one sticker is left in edit mode at a time.
                momsecondActivity.this.mCurrentView.setInEdit(false);
                momsecondActivity.this.mCurrentView = view;
                momsecondActivity.this.mCurrentView.setInEdit(true);
            }

            @Override
            public void onDeleteClick() {
                // Uses the captured stickerView rather than a parameter, because this callback
                // receives none. The list and the layout are both updated so that mViews keeps
                // matching the children added by addStickerView.
                momsecondActivity.this.mViews.remove(stickerView);
                momsecondActivity.this.viewrl.removeView(stickerView);
            }

            @Override
            public void onTop(momStickerView view) {
                // Moves the sticker to the end of mViews. For example, with [A, B, C], onTop(A)
                // gives [B, C, A]. onTop(C) leaves the list unchanged because C is already at
                // index size - 1.
                int indexOf = momsecondActivity.this.mViews.indexOf(view);
                int size = momsecondActivity.this.mViews.size();
                if (indexOf != size - 1) {
                    momStickerView view2 = (momStickerView) momsecondActivity.this.mViews.remove(indexOf);
                    // Adding at index size, taken after the removal, appends to the end. For
                    // example, with [A, B, C] and A removed, size is 2 and A lands at index 2.
                    momsecondActivity.this.mViews.add(momsecondActivity.this.mViews.size(), view2);
                }
            }
        });
        // -1 is MATCH_PARENT for both width and height, so each sticker view covers the whole of
        // viewrl.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // Each new sticker becomes the last child of viewrl and is drawn above the stickers added
        // before it.
        viewrl.addView(stickerView, layoutParams);
        // Appended after adding to the layout, so the newest sticker is also last in mViews,
        // matching the order onTop relies on.
        this.mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }


}

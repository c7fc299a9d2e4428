package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import java.util.Objects;

/**
 * Activity that holds the collage container and the cell views of the current layout. Because it
 * implements RewardedVideoAdListener, it must also provide that interface's callbacks.
 */
public class momsecondActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Cell references for the LinearLayout-based layouts 1 to 36. A branch reassigns only as many
     * boxes as its layout has cells. Boxes numbered above panelCount keep whatever an earlier call
     * left in them, so don't read them. With nine fields, these layouts are capped at nine cells,
     * which layout 35 uses.
     */
    LinearLayout linearBox1, linearBox2, linearBox3, linearBox4, linearBox5, linearBox6, linearBox7, linearBox8, linearBox9;
    /**
     * Picks which branch of selectedlayout runs. The handled values are 1 to 54. Any other value,
     * including the default 0, makes selectedlayout add nothing and leaves panelCount as it was.
     */
    private int layoutIndex;
    /**
     * Container that every layout is inflated into. It must be assigned, and must carry
     * LayoutParams, before selectedlayout runs, because every branch reads its width and height.
     * Being static, it is shared by all instances and is not tied to this activity's lifetime.
     */
    public static RelativeLayout momscreenH;
    /**
     * Cell references for the FrameLayout-based layouts 37 to 54. With four fields, these layouts
     * are capped at four cells.
     */
    FrameLayout frameBox1, frameBox2, frameBox3, frameBox4;
    /**
     * 1-based number of the cell the user last tapped. It ranges from 1 to the current panelCount.
     * Each listener writes it immediately before calling momdialogimagechoose, so the number is
     * already set when that call runs. Being static, one value is shared by every instance.
     */
    public static int imageSlot;
    /**
     * Number of cells in the current layout. In every branch it equals the number of click
     * listeners wired there, e.g. 7 for layout 20 and 9 for layout 35. It stays 0 until some
     * branch matches. When adding or changing a layout, keep this count, the cell ids and the slot
     * numbers in step with the XML.
     */
    public int panelCount = 0;

    // Builds the chosen photo layout inside the screen container and wires each cell to the image picker.
    private void selectedlayout() {

        // Each layout is a separate if, not an else-if. At most one branch runs, because
        // layoutIndex is not changed inside the method. Nothing is removed from momscreenH first,
        // so a second call adds a new layout on top of the one already there.
        if (layoutIndex == 1) {
            panelCount = 1;
            // requireNonNull throws NullPointerException right here if the inflater service is
            // unavailable, instead of failing later at inflate.
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // Inflating with a null root drops the layout attributes of the XML root element. That
            // is why explicit LayoutParams are passed to addView below.
            View view = layoutInflater.inflate(R.layout.momone, null);

            // Copies the container's declared width and height as they are. These may be exact
            // pixels or the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants. For example, a
            // container declared 1080 × 1080 px gives a 1080 × 1080 px layout, while a
            // MATCH_PARENT container gives a layout that fills it. momscreenH.getLayoutParams()
            // must not be null here, or this line throws.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            // The view is attached before its cells get listeners. Either order works for the
            // view-scoped lookups in layouts 1 to 18, but the activity-wide lookups used from
            // layout 19 on depend on this happening first.
            momscreenH.addView(view, layoutParams);
            // This lookup is scoped to the freshly inflated view, so it finds this layout's cell
            // even if another view in the window shares the id. The element must be a
            // LinearLayout, or the assignment throws ClassCastException. A missing id returns
            // null, and the next line then throws NullPointerException.
            linearBox1 = view.findViewById(R.id.imageone);

            linearBox1.setOnClickListener(view1 -> {
                // The slot is set before momdialogimagechoose runs, so that call sees this cell's
                // number. Slot numbers match the box numbers, starting at 1.
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Two cells, slots 1 and 2, looked up inside the inflated view.
        if (layoutIndex == 2) {
            panelCount = 2;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            // The element with this id must be a LinearLayout, as in every branch up to layout 36.
            linearBox1 = view.findViewById(R.id.two_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.two_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });
        }

        // Two cells, same shape as layout 2. Only the resource and its ids differ.
        if (layoutIndex == 3) {
            panelCount = 2;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.three_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.three_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3. panelCount 3 must stay equal to the number of listeners wired
        // below.
        if (layoutIndex == 4) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.four_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.four_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.four_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3.
        if (layoutIndex == 5) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.five_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.five_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.five_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3.
        if (layoutIndex == 6) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momsix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.six_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.six_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.six_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3.
        if (layoutIndex == 7) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.seven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.seven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.seven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4. From here on linearBox4 is also reassigned.
        if (layoutIndex == 8) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eight_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eight_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eight_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eight_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 9) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momnine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.nine_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.nine_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.nine_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.nine_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 10) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momten, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.ten_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.ten_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.ten_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.ten_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 11) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeleven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eleven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eleven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eleven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eleven_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 12) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwelve, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.twelve_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.twelve_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.twelve_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.twelve_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 13) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.thirteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.thirteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.thirteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.thirteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 14) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.fourteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.fourteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.fourteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.fourteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 15) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfifteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.fifteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.fifteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.fifteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.fifteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 16) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momsixteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.sixteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.sixteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.sixteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.sixteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4.
        if (layoutIndex == 17) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momseventeen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.seventeen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.seventeen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.seventeen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.seventeen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4. The resource and id names are spelled "eightteen" and must be
        // referenced exactly as declared.
        if (layoutIndex == 18) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momeightteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = view.findViewById(R.id.eightteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = view.findViewById(R.id.eightteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = view.findViewById(R.id.eightteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = view.findViewById(R.id.eightteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Four cells, slots 1 to 4. This is the first branch whose cells are looked up through the
        // activity instead of the inflated view.
        if (layoutIndex == 19) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // The resource name is spelled "ninetteen" and must be referenced exactly as declared.
            View view = layoutInflater.inflate(R.layout.momninetteen, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            // This lookup goes through the activity, so it searches the whole window hierarchy,
            // not just the inflated view. It finds the cell only because addView above has already
            // attached the view under momscreenH, and only if momscreenH is inside this activity's
            // content view. If several views in the window share this id, the first one found is
            // returned. A null result makes the next line throw NullPointerException.
            linearBox1 = findViewById(R.id.nineteen_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.nineteen_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.nineteen_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.nineteen_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Seven cells, slots 1 to 7. This is the only layout that uses linearBox5 to linearBox7
        // with seven cells, and panelCount 7 matches that.
        if (layoutIndex == 20) {
            panelCount = 7;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwenty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            // Looked up through the activity, as in every branch from layout 19 on. The view must
            // already be attached, which addView above ensures.
            linearBox1 = findViewById(R.id.twenty_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twenty_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twenty_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twenty_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twenty_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twenty_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });

            linearBox7 = findViewById(R.id.twenty_seven);
            linearBox7.setOnClickListener(view1 -> {
                imageSlot = 7;
                momdialogimagechoose();
            });
        }

        // Five cells, slots 1 to 5. linearBox6 to linearBox9 are not reassigned here.
        if (layoutIndex == 21) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyone_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyone_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyone_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyone_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyone_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 22) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentytwo_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentytwo_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentytwo_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentytwo_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentytwo_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentytwo_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 23) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentythree_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentythree_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentythree_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentythree_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentythree_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentythree_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 24) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyfour_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyfour_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyfour_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyfour_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyfour_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentyfour_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Five cells, slots 1 to 5, even though the layouts on either side have six. panelCount
        // must follow this layout's own cell count, not its neighbours'.
        if (layoutIndex == 25) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyfive_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyfive_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyfive_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyfive_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyfive_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 26) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentysix_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentysix_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentysix_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentysix_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentysix_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentysix_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 27) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyseven_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyseven_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyseven_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentyseven_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentyseven_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.twentyseven_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3. panelCount drops back to 3 here, so later reads must not
        // assume the count grows with layoutIndex.
        if (layoutIndex == 28) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentyeight_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentyeight_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentyeight_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Five cells, slots 1 to 5.
        if (layoutIndex == 29) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momtwentynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.twentynine_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.twentynine_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.twentynine_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.twentynine_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.twentynine_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        // Five cells, slots 1 to 5.
        if (layoutIndex == 30) {
            panelCount = 5;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirty_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirty_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirty_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirty_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirty_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 31) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyone_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyone_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyone_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyone_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyone_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyone_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 32) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtytwo_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtytwo_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtytwo_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtytwo_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtytwo_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtytwo_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 33) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtythree_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtythree_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtythree_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtythree_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtythree_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtythree_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Six cells, slots 1 to 6.
        if (layoutIndex == 34) {
            panelCount = 6;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyfour_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyfour_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyfour_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyfour_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyfour_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyfour_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });
        }

        // Nine cells, slots 1 to 9. This is the largest layout and the only one that uses all nine
        // linearBox fields. A layout with more cells would need more fields.
        if (layoutIndex == 35) {
            panelCount = 9;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtyfive_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtyfive_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtyfive_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            linearBox4 = findViewById(R.id.thirtyfive_four);
            linearBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });

            linearBox5 = findViewById(R.id.thirtyfive_five);
            linearBox5.setOnClickListener(view1 -> {
                imageSlot = 5;
                momdialogimagechoose();
            });

            linearBox6 = findViewById(R.id.thirtyfive_six);
            linearBox6.setOnClickListener(view1 -> {
                imageSlot = 6;
                momdialogimagechoose();
            });

            linearBox7 = findViewById(R.id.thirtyfive_seven);
            linearBox7.setOnClickListener(view1 -> {
                imageSlot = 7;
                momdialogimagechoose();
            });

            linearBox8 = findViewById(R.id.thirtyfive_eight);
            linearBox8.setOnClickListener(view1 -> {
                imageSlot = 8;
                momdialogimagechoose();
            });

            // The last slot number equals panelCount, so tapped values stay within 1 to 9.
            linearBox9 = findViewById(R.id.thirtyfive_nine);
            linearBox9.setOnClickListener(view1 -> {
                imageSlot = 9;
                momdialogimagechoose();
            });
        }

        // Three cells, slots 1 to 3. This is the last layout built from LinearLayout cells.
        if (layoutIndex == 36) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            linearBox1 = findViewById(R.id.thirtysix_one);
            linearBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            linearBox2 = findViewById(R.id.thirtysix_two);
            linearBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            linearBox3 = findViewById(R.id.thirtysix_three);
            linearBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Single cell, slot 1. From layout 37 on, cells are assigned to FrameLayout fields. The
        // element with this id must be a FrameLayout or a subclass, or the assignment throws
        // ClassCastException.
        if (layoutIndex == 37) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            // Looked up through the activity after addView, like every branch from layout 19 on.
            frameBox1 = findViewById(R.id.thirtyseven_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 38) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.thirtyeight_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 39) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momthirtynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.thirtynine_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1. The resource and ids are spelled "fourty", as declared.
        if (layoutIndex == 40) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourty_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 41) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // The resource name is spelled "momfoutyone", while its ids use "fourtyone". Both must
            // be referenced exactly as declared.
            View view = layoutInflater.inflate(R.layout.momfoutyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyone_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 42) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtytwo_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 43) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtythree_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 44) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyfour_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Single FrameLayout cell, slot 1.
        if (layoutIndex == 45) {
            panelCount = 1;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyfive, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);
            frameBox1 = findViewById(R.id.fourtyfive_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });
        }

        // Four FrameLayout cells, slots 1 to 4. This uses all four frameBox fields, so a
        // FrameLayout-based layout with more cells would need more fields.
        if (layoutIndex == 46) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtysix, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtysix_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtysix_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtysix_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fourtysix_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Three FrameLayout cells, slots 1 to 3. frameBox4 keeps whatever an earlier call
        // assigned.
        if (layoutIndex == 47) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyseven, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtyseven_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtyseven_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtyseven_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Four FrameLayout cells, slots 1 to 4.
        if (layoutIndex == 48) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtyeight, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtyeight_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtyeight_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtyeight_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fourtyeight_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Three FrameLayout cells, slots 1 to 3.
        if (layoutIndex == 49) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfourtynine, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fourtynine_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fourtynine_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fourtynine_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Four FrameLayout cells, slots 1 to 4.
        if (layoutIndex == 50) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfifty, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fifty_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fifty_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fifty_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fifty_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

        // Three FrameLayout cells, slots 1 to 3.
        if (layoutIndex == 51) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftyone, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftyone_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftyone_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftyone_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Three FrameLayout cells, slots 1 to 3.
        if (layoutIndex == 52) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftytwo, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftytwo_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftytwo_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftytwo_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Three FrameLayout cells, slots 1 to 3.
        if (layoutIndex == 53) {
            panelCount = 3;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftythree, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftythree_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftythree_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftythree_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });
        }

        // Four FrameLayout cells, slots 1 to 4. This is the highest handled layoutIndex. A larger
        // value matches no branch, so nothing is added and panelCount keeps its previous value.
        if (layoutIndex == 54) {
            panelCount = 4;
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View view = layoutInflater.inflate(R.layout.momfiftyfour, null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(momscreenH.getLayoutParams().width, momscreenH.getLayoutParams().height);
            momscreenH.addView(view, layoutParams);

            frameBox1 = findViewById(R.id.fiftyfour_one);
            frameBox1.setOnClickListener(view1 -> {
                imageSlot = 1;
                momdialogimagechoose();
            });

            frameBox2 = findViewById(R.id.fiftyfour_two);
            frameBox2.setOnClickListener(view1 -> {
                imageSlot = 2;
                momdialogimagechoose();
            });

            frameBox3 = findViewById(R.id.fiftyfour_three);
            frameBox3.setOnClickListener(view1 -> {
                imageSlot = 3;
                momdialogimagechoose();
            });

            frameBox4 = findViewById(R.id.fiftyfour_four);
            frameBox4.setOnClickListener(view1 -> {
                imageSlot = 4;
                momdialogimagechoose();
            });
        }

    }

}

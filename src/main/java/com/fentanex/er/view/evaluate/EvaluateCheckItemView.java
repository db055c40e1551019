/*
 * Presents one numbered inspection item with a photo button, a remarks field and a four-choice
 * radio group, and maps the group's selection to and from the STATE_ constants. The one- and
 * two-argument constructors inflate the layout into this view and bind its children before
 * anything else touches them; the two-argument one then applies background, description and index
 * from XML attributes. The photo button reports the item's index to the listener given to
 * setOnPhotoIconClickedListener.
 */
package com.fentanex.er.view.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.view.MyRadioGroup;

public class EvaluateCheckItemView extends RelativeLayout {

    @BindView(R.id.tv_index_number)
    TextView tvIndexNumber;
    @BindView(R.id.tv_check_item_desc)
    TextView tvCheckItemDesc;
    @BindView(R.id.ib_take_photo)
    ImageButton ibTakePhoto;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.rg_multiple_check)
    MyRadioGroup rgMultipleCheck;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private View contentView;
    private PhotoIconClickListener photoIconClickListener;

    public EvaluateCheckItemView(Context context) {
        super(context);
        initViews(context);
    }
    public final static int STATE_NONE = 0;
    public final static int STATE_LITE = 1;
    public final static int STATE_HEAVY = 2;
    public final static int STATE_NEED_FIX = 3;

    public EvaluateCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);

        // The switch matches each attribute's position within the EvaluateCheckItemView styleable:
        // 0 background colour, 1 description text, 2 index; any other attribute is ignored.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateCheckItemView);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            switch (typedArray.getIndex(i)) {
                case 0://设置背景
                    // The fallback #00000000 is fully transparent in ARGB.
                    rlContent.setBackgroundColor(typedArray.getColor(typedArray.getIndex(i), Color.parseColor("#00000000")));
                    break;
                case 1:
                    tvCheckItemDesc.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    // The index attribute is read as a string and must parse as an integer, or
                    // Integer.valueOf throws NumberFormatException; "3" gives index 3 and shows
                    // the label "3".
                    index = Integer.valueOf(typedArray.getString(typedArray.getIndex(i)));
                    tvIndexNumber.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
    }

    public EvaluateCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.evaluate_check_view_layout, this, true);
        // Binding must follow inflation, because the bound ids exist only once the layout is
        // attached under this view.
        ButterKnife.bind(this, contentView);
        ibTakePhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoIconClickListener.onPhotoIconClicked(index);
            }
        });
    }

    /**
     * Compares the group's checked id against each of the four buttons; any other id yields -1.
     */
    public int getCheckedResult(){
        if (rgMultipleCheck.getCheckedRadioButtonId() == R.id.rb_none){
            return STATE_NONE;
        }else if(rgMultipleCheck.getCheckedRadioButtonId() == R.id.rb_heavy){
            return STATE_HEAVY;
        }else if(rgMultipleCheck.getCheckedRadioButtonId() == R.id.rb_lite){
            return STATE_LITE;
        }else if(rgMultipleCheck.getCheckedRadioButtonId() == R.id.rb_need_fix){
            return STATE_NEED_FIX;
        }
        return -1;
    }

    /**
     * Values outside 0 to 3, such as the -1 from getCheckedResult, leave the group as it is.
     */
    public void setCurrentCheckedState(int state){
        if (state == STATE_NONE){
            rgMultipleCheck.setCheckWithoutNotif(R.id.rb_none);
        }
        if (STATE_LITE == state){
            rgMultipleCheck.setCheckWithoutNotif(R.id.rb_lite);
        }
        if (STATE_HEAVY == state){
            rgMultipleCheck.setCheckWithoutNotif(R.id.rb_heavy);
        }
        if (STATE_NEED_FIX == state){
            rgMultipleCheck.setCheckWithoutNotif(R.id.rb_need_fix);
        }
    }

    /**
     * Field initializers run right after super() and before the constructor body, so this -1 is
     * set first and then replaced by the XML index attribute; it stays -1 when that attribute is
     * absent.
     */
    private int index = -1;

    public void setOnPhotoIconClickedListener(PhotoIconClickListener listener){
        this.photoIconClickListener = listener;
    }

    public interface PhotoIconClickListener{
        void onPhotoIconClicked(int index);
    }

    /**
     * Trims surrounding whitespace, so a remark made only of spaces comes back as an empty string.
     */
    public String getRemarksText(){
        return etRemarks.getText().toString().trim();
    }

}

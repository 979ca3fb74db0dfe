package com.sellelin.olympiadlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelin.olympiadlibrary.LayoutResourceIds;
import com.sellelin.olympiadlibrary.StyleableIds;
import com.sellelin.olympiadlibrary.ViewResourceIds;
import com.sellelin.olympiadlibrary.beans.Country;
import com.sellelin.olympiadlibrary.foursquare.CommonUtils;

/**
 * A country's flag beside its three-letter code. The children come from flag_country_code_content:
 * 0 is the flag, 1 the code text and 2 an overlay for subclasses. The flag is as high as the text
 * and iconRatio times as wide; flag_on_right puts it after the text.
 */
public class FlagCountryCodeView extends ViewGroup {

    protected boolean rightAligned;
    protected TextView codeText;
    protected ImageView flagImage;
    protected float iconRatio = 1f;
    protected int spacing;

    public FlagCountryCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutResourceIds.flag_country_code_content, this);
        flagImage = (ImageView) findViewById(ViewResourceIds.fccc_img);
        codeText = (TextView) findViewById(ViewResourceIds.fccc_main_text);
        spacing = CommonUtils.dpToPx(context, 4);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.FlagCountryCodeView);
        rightAligned = array.getBoolean(StyleableIds.FlagCountryCodeView_flag_on_right, false);
        TextSizeType sizeType = TextSizeType.values()[array.getInt(StyleableIds.FlagCountryCodeView_size_type, 0)];
        array.recycle();
        setSizeType(sizeType);
    }

    public void setSizeType(TextSizeType sizeType) {
        codeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeType.textSize);
    }

    /**
     * Shows the code and the flag of the Country constant of that name; an unknown code shows no
     * flag.
     */
    public void setCodeForEvent(String code) {
        codeText.setText(code);
        Country country = CommonUtils.valueOfEnum(Country.class, code, null);
        if (country != null) {
            flagImage.setImageResource(country.getFlagId());
        } else {
            flagImage.setImageDrawable(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        codeText.measure(unspecified, unspecified);
        int codeHeight = codeText.getMeasuredHeight();
        int flagWidth = (int) (codeHeight * iconRatio);
        flagImage.measure(MeasureSpec.makeMeasureSpec(flagWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(codeHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(flagWidth + spacing + codeText.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(codeHeight, heightMeasureSpec));
    }

    /**
     * The flag sits at the left edge, or at the right edge with flag_on_right; the text sits
     * beside it, spacing apart.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int flagWidth = flagImage.getMeasuredWidth();
        int codeWidth = codeText.getMeasuredWidth();
        int codeHeight = codeText.getMeasuredHeight();
        if (rightAligned) {
            flagImage.layout(width - flagWidth, 0, width, flagImage.getMeasuredHeight());
            codeText.layout(width - flagWidth - spacing - codeWidth, 0, width - flagWidth - spacing, codeHeight);
        } else {
            flagImage.layout(0, 0, flagWidth, flagImage.getMeasuredHeight());
            codeText.layout(flagWidth + spacing, 0, flagWidth + spacing + codeWidth, codeHeight);
        }
    }
}

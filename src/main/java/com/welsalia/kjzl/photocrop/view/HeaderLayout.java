/*
 * A title bar that inflates a shared header layout into itself and configures it from XML
 * attributes. The constructor reads the styled attributes and recycles them, then inflates the
 * layout and adds it as a child. It finds the left image, title, right image, right text and
 * containers through findChildView, then applies drawables, texts, colours and visibility. The
 * public setters change the same child views afterwards. The listener methods attach click
 * handlers to the left image, the title and the right container.
 */
package com.welsalia.kjzl.photocrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradelio.liveling.R;

/**
 * 头部View
 */

public class HeaderLayout extends RelativeLayout {
    public static final int NO_CLICK_ACTION = 0;
    /**
     * Every child lookup searches this inflated header, so it must be set before findChildView is
     * called.
     */
    public View rootView; //头部总布局
    public LinearLayout backgroundContainer;//头部背景容器
    public LinearLayout rightContainer;//头部右按钮容器
    public ImageView leftImageView;//头部左按钮
    public ImageView rightImageView;//头部右按钮
    public TextView middleTextView;//头部中间标题
    public TextView rightTextView;//头部右文本按钮

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);

        // getText yields null when the attribute is absent, and a null right_text or center_text
        // selects the default branches below.
        String rightTitle = (String) a.getText(R.styleable.HeaderLayout_right_text); //右文本内容
        String centerTitle = (String) a.getText(R.styleable.HeaderLayout_center_text); //中间文本内容

        Drawable leftButtonBg = a.getDrawable(R.styleable.HeaderLayout_left_image); //左按钮背景
        Drawable rightButtonBg = a.getDrawable(R.styleable.HeaderLayout_right_image); //右按钮背景
        // Defaults to white when head_back is not set.
        int headBackground = a.getColor(R.styleable.HeaderLayout_head_back, Color.WHITE); //头部的背景色
        int TextColor = a.getColor(R.styleable.HeaderLayout_right_textcolor, 0x33333333); //右文本颜色
        int midTextColor = a.getColor(R.styleable.HeaderLayout_center_textcolor, 0xff4a4a4a); //中间文本颜色
        // Resource id from head_background, or NO_ID when the attribute is absent; only the right
        // text view applies it below.
        int rightTextBackground = a.getResourceId(R.styleable.HeaderLayout_head_background, NO_ID); //头标题/头像右按钮背景
        int leftTextBackground = a.getResourceId(R.styleable.HeaderLayout_head_background, NO_ID); //头标题/头像左按钮背景
        // All attribute reads happen above this line, because the TypedArray must not be used
        // after recycling.
        a.recycle();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With a null parent, the inflated root's own layout_* attributes are not applied; addView
        // then gives it default layout params.
        rootView = layoutInflater.inflate(R.layout.common_header_layout, null);

        addView(rootView);

        // These lookups depend on rootView, so they must follow the inflation above; an id missing
        // from the layout leaves the field null.
        rightContainer = (LinearLayout) findChildView(R.id.linearRightView); //头部右按钮容器
        leftImageView = (ImageView) findChildView(R.id.titleLeftView); //头部左按钮
        rightImageView = (ImageView) findChildView(R.id.titleRightView); //头部右按钮
        middleTextView = (TextView) findChildView(R.id.titleCenterView); //textView用于点击事件
        rightTextView = (TextView) findChildView(R.id.header_htv_righttext);//右边文本按钮
        backgroundContainer = (LinearLayout) findChildView(R.id.relative_root);// 头部背景容器

        // Without left_image, the left view keeps whatever the layout defines.
        if (leftButtonBg != null) {
            leftImageView.setImageDrawable(leftButtonBg);
        }

        // The title colour is applied only together with a title, so midTextColor is unused when
        // center_text is absent.
        if (centerTitle != null) {
            middleTextView.setText(centerTitle);
            middleTextView.setTextColor(midTextColor);
        }

        if (rightTitle != null) {
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightTitle);
            rightTextView.setBackgroundResource(rightTextBackground);
            rightTextView.setTextColor(TextColor);
        } else {
            // INVISIBLE keeps the view in the layout, and clearing the padding shrinks the space
            // it still takes.
            rightTextView.setVisibility(INVISIBLE);
            rightTextView.setPadding(0, 0, 0, 0);
        }

        if (rightButtonBg != null) {
            rightImageView.setVisibility(VISIBLE);
            rightImageView.setImageDrawable(rightButtonBg);
        } else {
            // INVISIBLE rather than GONE, so the right image still occupies its layout slot.
            rightImageView.setVisibility(INVISIBLE);
        }

        // Color.WHITE equals -1, the same value as NO_ID, so when head_back is absent or
        // explicitly white the container keeps the layout's own background.
        if (NO_ID != headBackground) {
            backgroundContainer.setBackgroundColor(headBackground);
        }
    }

    /**
     * 查找子视图
     */
    public final View findChildView(int id) {
        return rootView.findViewById(id);
    }

    public void setLeftImage(int resId) {
        // Also makes the view visible, since a layout may have hidden it.
        leftImageView.setImageDrawable(getResources().getDrawable(resId));
        leftImageView.setVisibility(View.VISIBLE);

    }

    public void setMidText(String title) {
        middleTextView.setText(title);
    }

    public void setRightImage(int resId) {
        rightImageView.setImageDrawable(getResources().getDrawable(resId));
        // Forces visibility because the constructor hides the right image when no right_image
        // attribute was given.
        rightImageView.setVisibility(View.VISIBLE);
    }

    public void setRightText(String title) {
        // Null or empty text hides the view with GONE, so it takes no space, unlike the INVISIBLE
        // state the constructor uses.
        if (TextUtils.isEmpty(title)) {
            rightTextView.setVisibility(View.GONE);
        } else {
            rightTextView.setVisibility(View.VISIBLE);
        }
        rightTextView.setText(title);
    }

    /**
     * 左侧按钮，用于返回操作
     */
    public void setOnLeftImageViewClickListener(final OnLeftClickListener leftClickListener) {
        leftImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }
        });
    }

    /**
     * 中间文本点击事件
     */
    public void setOnMiddleTextViewClickListener(final OnMiddleClickListener middleClickListener) {
        middleTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }

        });
    }

    /**
     * 右侧按钮
     */
    public void setOnRightImageViewClickListener(final OnRightClickListener rightClickListener) {
        // The handler goes on the right container rather than on rightImageView.
        rightContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }
        });
    }

    private void setLeftClick(final OnLeftClickListener leftClickListener) {
        leftImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }
        });
    }

    private void setMiddleClick(final OnMiddleClickListener middleClickListener) {
        middleTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }
        });
    }

    private void setRightClick(final OnRightClickListener rightClickListener) {
        rightContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听接口未定义回调方法
            }
        });
    }

    public interface OnLeftClickListener {
    }

    public interface OnMiddleClickListener {
    }

    public interface OnRightClickListener {
    }
}

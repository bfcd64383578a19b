/*
 * Wraps the EditText given as this layout's first child in an inflated container and animates a
 * floating label between a resting spot and a shrunk spot above the field. initAttrs reads the
 * styled attributes into fields when the view is built; onFinishInflate then builds the view tree,
 * which the setters that touch label, error, image or editTextLayout rely on. expand and reduce
 * switch between the two states through isExpanded, swapping the three GradientDrawable
 * backgrounds and animating alpha and scale. setError shows a message and icon, and its pattern
 * overload attaches a TextWatcher that re-checks the whole text on each change.
 */
package com.drabelia.droidcandies.mz_ui.animatedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;
import com.drabelia.droidcandies.mz_ui.utils.Utils;

import java.util.regex.Pattern;

public class MZDesignEditText extends FrameLayout {

	protected EditText			editText;
	protected ViewGroup			editTextLayout;
	protected TextView			label;
	protected TextView			error;
	protected ImageView			image;

	protected int				labelColor;
	/**
	 * Stays -1 until onFinishInflate reads the label's top margin; expand moves the label up by
	 * exactly this amount.
	 */
	protected int				labelTopMargin	= -1;
	protected float				textSize;
	protected int				labelPadding;
	protected int				textStyle;
	protected int				fontType;

	/**
	 * expand and reduce each check and flip this flag, so repeated calls in the same state do
	 * nothing.
	 */
	protected boolean			isExpanded		= false;

	// Error properties
	protected int				errorImage;
	protected int				errorColor;
	/**
	 * While true, reduce will not collapse the field and expand picks errorBorder over border.
	 */
	protected boolean			hasError		= false;
	protected boolean			hasErrorPattern	= false;
	protected String			errorPattern	= null;
	protected String			errorMess		= null;
	protected MyTextWatcher		textWatcher		= null;

	// Border
	protected int				borderColor;
	protected int				borderWidth;
	/**
	 * Built once in initAttrs and reused: border while focused, errorBorder while expanded with an
	 * error, unfocusBackground while collapsed.
	 */
	protected GradientDrawable	border;
	protected GradientDrawable	errorBorder;
	protected GradientDrawable	unfocusBackground;
	protected int				focusBackgroundColor;
	protected int				unfocusBackgroundColor;
	protected boolean			isRound;
	protected float				scale;
	protected boolean			isDisable;
	protected int				disableBackgroundColor;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public MZDesignEditText(Context context) {
		// Skips initAttrs, so the attribute fields and the three drawables keep their Java
		// defaults (0, false, null).
		super(context);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public MZDesignEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public MZDesignEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
	}

	public void initAttrs(Context context, AttributeSet attrs) {
		border = new GradientDrawable();
		errorBorder = new GradientDrawable();
		unfocusBackground = new GradientDrawable();

		// Default style attribute and resource are 0, so values come only from the XML and the
		// theme; recycle sits in finally so the array is returned even if a read throws.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MZDesignEditText, 0, 0);
		try {
			// Default value
			int pxTextSize = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics());
			textSize = a.getDimensionPixelSize(R.styleable.MZDesignEditText_det_textSize, pxTextSize);
			labelColor = a.getColor(R.styleable.MZDesignEditText_det_textColor, Color.BLACK);
			unfocusBackgroundColor = a.getColor(R.styleable.MZDesignEditText_det_unfocus_backgroundColor, Color.LTGRAY);
			// Density-scaled default, e.g. 10 dip on a density-2.0 screen gives 20 px of padding.
			int pxLabelPadding = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
			labelPadding = a.getDimensionPixelSize(R.styleable.MZDesignEditText_det_labelPadding, pxLabelPadding);
			// Border is 2 dip wide by default
			int pxBorder = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
			// Defaults to the platform holo green when no border color is set.
			borderColor = a.getColor(R.styleable.MZDesignEditText_det_borderColor, ResourcesCompat.getColor(getResources(), android.R.color.holo_green_light, null));
			borderWidth = a.getDimensionPixelSize(R.styleable.MZDesignEditText_det_borderWidth, pxBorder);
			focusBackgroundColor = a.getColor(R.styleable.MZDesignEditText_det_focus_backgroundColor, Color.WHITE);
			errorColor = a.getColor(R.styleable.MZDesignEditText_det_errorColor, ResourcesCompat.getColor(getResources(), android.R.color.holo_red_dark, null));
			errorImage = a.getResourceId(R.styleable.MZDesignEditText_det_errorImage, android.R.drawable.ic_dialog_alert);
			isRound = a.getBoolean(R.styleable.MZDesignEditText_det_isRound, false);
			// The label shrinks to this factor when raised; the error text also uses it, e.g. an
			// 18 px label at 0.7 gives 12.6 px error text.
			scale = a.getFloat(R.styleable.MZDesignEditText_det_labelScale, 0.7f);
			isDisable = a.getBoolean(R.styleable.MZDesignEditText_det_isDisable, false);
			disableBackgroundColor = a.getColor(R.styleable.MZDesignEditText_det_disableBackgroundColor, Color.DKGRAY);
			// Read straight from the android namespace, not from the TypedArray; 0 when absent.
			// setAttributes combines it with fontType to pick the typeface.
			textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
			fontType = a.getInt(R.styleable.MZDesignEditText_cf_fontType, 0);

		}
		finally {
			a.recycle();
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Inflate the layout
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// addView appends, so the EditText declared in XML stays at index 0, which
		// findEditTextChild depends on.
		addView(inflater.inflate(R.layout.det_layout, this, false));

		editTextLayout = findViewById(R.id.det_editTextLayout);
		label = findViewById(R.id.det_label);
		error = findViewById(R.id.det_error);
		image = findViewById(R.id.det_error_image);

		ViewGroup frame = findViewById(R.id.det_frame);

		editText = findEditTextChild();
		// Without an EditText first child, the layout is inflated but no attributes, listeners or
		// label margin are applied.
		if (editText == null) {
			return;
		}
		// Move the EditText out of this layout and put it into the inflated container
		removeView(editText);
		// Removal must come first because a view can only have one parent; adding it while still
		// attached here throws.
		editTextLayout.addView(editText);

		// reset the pivot of the label for right 'origin'
		label.setPivotX(0f);
		// With the pivot at the top-left, scaling shrinks the label toward its left edge rather
		// than its center.
		label.setPivotY(0f);

		// The hint moves to the label so the text shows only once; a null hint leaves the label's
		// layout text in place.
		if (editText.getHint() != null) {
			label.setText(editText.getHint());
			// reset hint of EditText child to ""
			editText.setHint("");
		}

		label.bringToFront();
		// The cast requires FrameLayout layout params on the label. The margin is read before any
		// translation runs.
		FrameLayout.LayoutParams params = FrameLayout.LayoutParams.class.cast(label.getLayoutParams());
		labelTopMargin = params.topMargin;

		// init alpha
		editTextLayout.setAlpha(0.5f);
		editText.setBackgroundColor(Color.TRANSPARENT);
		// Error text and icon start hidden and the icon at 30% scale, the same state noError
		// animates back to.
		error.setAlpha(0f);
		image.setAlpha(0f);
		image.setScaleX(0.3f);
		image.setScaleY(0.3f);

		setAttributes();

		// Runs after setAttributes so label.getTextSize already reflects the configured textSize.
		error.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize() * scale);

		// Tapping any frame child while expanded first refocuses and shows the keyboard, then
		// toggle calls reduce: with empty text and no error the field collapses, otherwise it
		// stays focused.
		for (int i = 0; i < frame.getChildCount(); i++) {
			View child = frame.getChildAt(i);
			child.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!isDisable) {
						if (isExpanded) {
							if (editText != null) {
								editText.requestFocus();
								InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
							}
						}
						toggle();
					}
				}
			});
		}

		// Losing focus tries to collapse, which reduce only allows for empty text and no error;
		// gaining focus expands.
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					reduce();
				}
				else {
					if (!isExpanded) {
						expand();
					}
				}
			}
		});
	}

	private void toggle() {
		if (isExpanded) {
			reduce();
		}
		else {
			expand();
		}
	}

	/**
	 * Expand the label to be at the top of the {@link EditText}.
	 */
	@SuppressWarnings("deprecation")
	private void expand() {
		// Disabled fields never expand. The label rises by its top margin, e.g. a 24 px margin
		// moves it 24 px up while it shrinks to scale and fades to 0.4.
		if (!isExpanded && !isDisable) {
			if (hasError) {
				Utils.setBackgroundAPI(editTextLayout, errorBorder);
			}
			else {
				Utils.setBackgroundAPI(editTextLayout, border);
			}
			// show animation
			ViewCompat.animate(editTextLayout).alpha(1f).setDuration(300);
			ViewCompat.animate(label).alpha(0.4f).scaleX(scale).scaleY(scale).translationY(-labelTopMargin).setDuration(300);
			if (editText != null) {
				editText.requestFocus();
			}
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
			isExpanded = true;
		}
	}

	/**
	 * Reduce the Edittext to default configuration
	 */
	@SuppressWarnings("deprecation")
	private void reduce() {
		// Trimmed text decides emptiness, so "  " collapses but "a" keeps the label raised.
		if (isExpanded && TextUtils.isEmpty(editText.getText().toString().trim()) && !hasError) {
			ViewCompat.animate(label).alpha(1f).scaleX(1f).scaleY(1f).translationY(0).setDuration(300);
			Utils.setBackgroundAPI(editTextLayout, unfocusBackground);
			ViewCompat.animate(editTextLayout).alpha(0.3f).setDuration(300);

			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // Hide keyboard
			// Clearing focus also fires the focus listener, which calls reduce again; the flag is
			// still true there, so the same steps repeat once before it is set false.
			editText.clearFocus(); // Ensures the keyboard can be toggled wisely
			isExpanded = false;
		}
	}

	/**
	 * Attempt to find the {@link EditText} of this layout.
	 * 
	 * @return the {@link EditText} of this layout.
	 */
	protected EditText findEditTextChild() {
		// Only index 0 is checked; an EditText placed at any other index is not found.
		return getChildCount() > 0 && getChildAt(0) instanceof EditText ? (EditText) getChildAt(0) : null;
	}

	/**
	 * To handle attribute as textsize, color text, ..
	 */
	private void setAttributes() {
		/** Color text */
		label.setTextColor(labelColor);

		/** Text size */
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		Typeface font = MZCustomFontUtils.selectTypeface(getContext(), textStyle, fontType);
		label.setTypeface(font);

		/** Padding between label and hint */
		label.setPadding(labelPadding, 0, 0, 0);
		error.setPadding(0, 0, labelPadding, 0);
		error.setTextColor(errorColor);
		error.setTypeface(font);
		Utils.setImage(image, errorImage);

		if (isRound) {
			// 50 dip, e.g. 150 px on a density-3.0 screen, applied to all three drawables so every
			// state has the same rounded shape.
			int rad = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

			unfocusBackground.setCornerRadius(rad);
			border.setCornerRadius(rad);
			errorBorder.setCornerRadius(rad);
		}

		// A disabled field shows disableBackgroundColor in its collapsed background instead of the
		// unfocused color.
		if (isDisable) {
			unfocusBackground.setColor(disableBackgroundColor);
		}
		else {
			unfocusBackground.setColor(unfocusBackgroundColor);
		}

		// The field starts in the collapsed look.
		Utils.setBackgroundAPI(editTextLayout, unfocusBackground);

		changeDrawableColor();
	}

	/**
	 * Sets stroke width and color plus the fill by disabled state; the null checks cover the
	 * one-argument constructor, where the drawables are never created.
	 */
	public void changeDrawableColor() {
		if (border != null) {
			border.setStroke(borderWidth, borderColor);
			if (isDisable) {
				border.setColor(disableBackgroundColor);
			}
			else {
				border.setColor(focusBackgroundColor);
			}
		}
		if (errorBorder != null) {
			errorBorder.setStroke(borderWidth, errorColor);
			if (isDisable) {
				errorBorder.setColor(disableBackgroundColor);
			}
			else {
				errorBorder.setColor(focusBackgroundColor);
			}
		}
	}

	/**
	 * Show an error below the EditText
	 * 
	 * @param error
	 */
	public void setError(String error) {
		// Null is treated as empty, which clears any current error.
		if (error == null) {
			error = "";
		}

		if (!error.isEmpty()) {
			this.error.setText(error);

			// The fade-in and border swap happen only on the change from no error to error; later
			// calls just replace the text.
			if (!hasError) {
				ViewCompat.animate(this.error).alpha(1f).setDuration(300);
				Utils.setBackgroundAPI(editTextLayout, errorBorder);
				ViewCompat.animate(image).alpha(1f).scaleX(1f).scaleY(1f).setDuration(300);
			}
			hasError = true;

			if (!isExpanded) {
				expand();
			}
		}
		else {
			// Clearing an error also detaches the pattern watcher, so later edits are no longer
			// checked.
			if (hasError) {
				noError();
				if (textWatcher != null) {
					editText.removeTextChangedListener(textWatcher);
				}
				textWatcher = null;
			}
		}
	}

	/**
	 * Show an error below the EditText and check on EditText changes to change
	 * automatically the error state.
	 * 
	 * @param error
	 */
	public void setError(String error, final String pattern) {
		// Nothing is shown yet; the pattern is first checked on the next text change. Any earlier
		// watcher is removed so only one is active.
		hasErrorPattern = true;
		errorMess = error;
		errorPattern = pattern;
		if (textWatcher != null) {
			editText.removeTextChangedListener(textWatcher);
		}
		textWatcher = new MyTextWatcher();
		editText.addTextChangedListener(textWatcher);
	}

	/**
	 * The visual reset runs only while expanded; otherwise only the flag is cleared.
	 */
	private void noError() {
		if (isExpanded) {
			ViewCompat.animate(this.error).alpha(0f).setDuration(300);
			Utils.setBackgroundAPI(editTextLayout, border);
			ViewCompat.animate(image).alpha(0f).scaleX(0.3f).scaleY(0.3f).setDuration(300);
		}
		hasError = false;
	}

	private class MyTextWatcher implements TextWatcher {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			String textEd = editText.getText().toString();

			// The pattern is compiled on every change and matches() needs the whole text to fit,
			// e.g. "[0-9]+" rejects "12a" and calls setError(errorMess). A null or empty errorMess
			// makes that call clear the error and detach this watcher instead.
			Pattern p = Pattern.compile(errorPattern);
			boolean test = p.matcher(textEd).matches();
			if (!test) {
				setError(errorMess);
			}
			else {
				// A match calls noError directly rather than setError(""), so the watcher stays
				// attached.
				noError();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	public boolean isDisable() {
		return isDisable;
	}

	/**
	 * Recolors and reapplies the collapsed background whatever the expanded state, and recolors
	 * both borders' fills.
	 */
	public void setDisable(boolean isDisable) {
		this.isDisable = isDisable;
		if (isDisable) {
			unfocusBackground.setColor(disableBackgroundColor);
		}
		else {
			unfocusBackground.setColor(unfocusBackgroundColor);
		}
		Utils.setBackgroundAPI(editTextLayout, unfocusBackground);
		changeDrawableColor();
	}

	public int getDisableBackgroundColor() {
		return disableBackgroundColor;
	}

	/**
	 * Reapplies the collapsed background and border fills so the new color shows at once when
	 * disabled.
	 */
	public void setDisableBackgroundColor(int disableBackgroundColor) {
		this.disableBackgroundColor = disableBackgroundColor;

		if (isDisable) {
			unfocusBackground.setColor(disableBackgroundColor);
		}
		else {
			unfocusBackground.setColor(unfocusBackgroundColor);
		}

		Utils.setBackgroundAPI(editTextLayout, unfocusBackground);
		changeDrawableColor();
	}

	public CharSequence getError() {
		return error.getText();
	}

	public boolean hasError() {
		return hasError;
	}

	public float getScale() {
		return scale;
	}

	/**
	 * Only the error text size changes now; the label picks up the new scale at the next expand.
	 */
	public void setScale(float scale) {
		this.scale = scale;
		error.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize() * scale);
	}

	public boolean isRoud() {
		return isRound;
	}

	public int getErrorImage() {
		return errorImage;
	}

	/**
	 * invalidate and requestLayout follow each view update so the change is redrawn and
	 * remeasured.
	 */
	public void setErrorImage(int errorImage) {
		this.errorImage = errorImage;
		Utils.setImage(image, errorImage);
		invalidate();
		requestLayout();
	}

	public int getErrorColor() {
		return errorColor;
	}

	/**
	 * Recolors the errorBorder stroke and the error text together.
	 */
	public void setErrorColor(int errorColor) {
		this.errorColor = errorColor;

		changeDrawableColor();
		error.setTextColor(this.errorColor);
		invalidate();
		requestLayout();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		changeDrawableColor();
		invalidate();
		requestLayout();
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		changeDrawableColor();
		invalidate();
		requestLayout();
	}

	public int getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(int labelColor) {
		this.labelColor = labelColor;
		label.setTextColor(labelColor);
		invalidate();
		requestLayout();
	}

	public int getLabelPadding() {
		return labelPadding;
	}

	public void setLabelPadding(int labelPadding) {
		this.labelPadding = labelPadding;
		label.setPadding(this.labelPadding, 0, 0, 0);
		error.setPadding(0, 0, this.labelPadding, 0);
		invalidate();
		requestLayout();
	}

	public float getTextSize() {
		return textSize;
	}

	/**
	 * Set the size of the label text.
	 * 
	 * @param unit
	 *            The desired dimension unit.
	 * @param textSize
	 *            The desired size in the given units.
	 */
	public void setTextSize(int unit, int textSize) {
		// Stores the raw number in the given unit, while setAttributes treats textSize as pixels,
		// e.g. setTextSize(COMPLEX_UNIT_SP, 16) stores 16 and getTextSize returns 16.
		this.textSize = textSize;
		label.setTextSize(unit, this.textSize);
		invalidate();
		requestLayout();
	}

	public int getUnfocusBackgroundColor() {
		return unfocusBackgroundColor;
	}

	public void setUnfocusBackgroundColor(int unfocusBackgroundColor) {
		this.unfocusBackgroundColor = unfocusBackgroundColor;
		// A disabled field only stores the color; setDisable(false) applies it later.
		if (!isDisable) {
			unfocusBackground.setColor(this.unfocusBackgroundColor);
		}
		// While expanded the border background stays; the new color shows at the next reduce.
		if (!isExpanded) {
			Utils.setBackgroundAPI(editTextLayout, unfocusBackground);
			invalidate();
			requestLayout();
		}
	}

}

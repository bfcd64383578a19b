/*
 * A labelled text field that starts collapsed, with only its label showing, and expands to reveal
 * the input. It also turns its background to an error colour when the text fails a regular
 * expression. XML attributes are read in initAttrs during construction. onFinishInflate then moves
 * the EditText declared as its first XML child into the inflated eet_layout, loads the animations
 * and wires click and focus handling. expand and reduce keep isExpanded in step with what is
 * shown, while setErrorTextView and noError keep hasError in step with the error styling.
 */
package com.drabelia.droidcandies.mz_ui.animatedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;
import com.drabelia.droidcandies.mz_ui.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MZExpandedEditText extends FrameLayout {

	/**
	 * Assigned only in onFinishInflate, so the system-service lookups in expand and the click
	 * handler rely on inflation having finished.
	 */
	protected Context context;

	protected EditText editText;
	protected ViewGroup editTextLayout;
	protected TextView labelTextView;
	protected TextView errorTextView;
	protected ImageView image;
	protected RelativeLayout animatedBack;

	protected Animation expand;
	protected Animation expandBack;
	protected Animation reduce;
	protected Animation reduceback;
	protected Animation slideUp;
	protected Animation slideDown;
	protected Animation alphaFull;
	protected Animation alphaNull;

	/**
	 * True while editTextLayout is visible; expand and reduce check it before animating so that
	 * repeated calls do nothing.
	 */
	protected boolean isExpanded = false;
	protected boolean hasError = false;
	protected boolean hasErrorPattern = false;
	protected String errorPattern = null;
	protected String errorMess = null;

	// customizable elements
	protected int textColor;
	protected int textSize;
	protected int editTextBackColor;
	protected int standardBackColor;
	protected int errorColor;
	protected int errorImage;
	protected boolean isDisable;
	protected int disableBackgroundColor;
	protected int textStyle;
	protected int fontType;
	protected MyTextWatcher textWatcher;

	public MZExpandedEditText(Context context) {
		super(context);

	}

	public MZExpandedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
	}

	public MZExpandedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(context, attrs);
	}

	/**
	 * Reads the custom styleable attributes into fields but does not touch any child view, because
	 * none exist until onFinishInflate; setAttributes applies the values later.
	 */
	public void initAttrs(Context context, AttributeSet attrs) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MZExpandedEditText, 0, 0);

		try {
			int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18,
					getResources().getDisplayMetrics());
			textSize = a.getDimensionPixelSize(R.styleable.MZExpandedEditText_eet_textSize, defaultTextSize);// default
																												// size
																												// 18
																												// pixel
			textColor = a.getColor(R.styleable.MZExpandedEditText_eet_textColor, Color.BLACK);
			standardBackColor = a.getColor(R.styleable.MZExpandedEditText_eet_standard_backgroundColor, Color.LTGRAY);
			editTextBackColor = a.getColor(R.styleable.MZExpandedEditText_eet_editText_backgroundColor, Color.WHITE);

			errorColor = a.getColor(R.styleable.MZExpandedEditText_eet_errorColor,
					ResourcesCompat.getColor(getResources(), android.R.color.holo_red_dark, null));
			errorImage = a.getResourceId(R.styleable.MZExpandedEditText_eet_errorImage,
					android.R.drawable.ic_dialog_alert);

			isDisable = a.getBoolean(R.styleable.MZExpandedEditText_eet_isDisable, false);
			disableBackgroundColor = a.getColor(R.styleable.MZExpandedEditText_eet_disableBackgroundColor, Color.DKGRAY);
			// textStyle is read straight from the platform android namespace rather than from the
			// TypedArray, so it picks up the standard android:textStyle attribute written on this
			// view.
			textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle",
					Typeface.NORMAL);
			fontType = a.getInt(R.styleable.MZExpandedEditText_cf_fontType, 0);
		} finally {
			a.recycle();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		context = getContext();

		// addView appends the inflated layout after the XML children, so getChildAt(0) in
		// findEditTextChild still returns the first child declared in XML.
		addView(LayoutInflater.from(context).inflate(R.layout.eet_layout, this, false));

		editTextLayout = findViewById(R.id.eet_editTextLayout);
		labelTextView = findViewById(R.id.eet_label);
		errorTextView = findViewById(R.id.eet_error);
		image = findViewById(R.id.eet_image);
		ViewGroup frame = findViewById(R.id.eet_frameLayout);
		animatedBack = findViewById(R.id.eet_animatedBack);

		editText = findEditTextChild();

		// Without an EditText child the method stops here, leaving the animations unloaded and no
		// click or focus listeners attached.
		if (editText == null) {
			return;
		}
		removeView(editText);

		editTextLayout.addView(editText);
		editTextLayout.setVisibility(GONE);
		// alpha is 0, so the background is fully transparent
		editText.setBackgroundColor(4);
		// The hint moves to the floating label and is cleared on the field so the two texts are
		// not drawn together.
		if (editText.getHint() != null) {
			labelTextView.setText(editText.getHint());
			editText.setHint("");
		}

		labelTextView.bringToFront();

		// Must run after the findViewById calls above, since it writes colours and fonts onto
		// those views.
		setAttributes();

		// animations
		expand = AnimationUtils.loadAnimation(context, R.anim.eet_expand);
		reduce = AnimationUtils.loadAnimation(context, R.anim.eet_reduce);
		expandBack = AnimationUtils.loadAnimation(context, R.anim.eet_expandback);
		reduceback = AnimationUtils.loadAnimation(context, R.anim.eet_reduceback);
		slideUp = AnimationUtils.loadAnimation(context, R.anim.eet_text_slideup);
		slideDown = AnimationUtils.loadAnimation(context, R.anim.eet_text_slidedown);
		alphaFull = AnimationUtils.loadAnimation(context, R.anim.eet_alpha_full);
		alphaNull = AnimationUtils.loadAnimation(context, R.anim.eet_alpha_null);
		// Plays the collapse animation on the background once so the view opens in its reduced
		// look.
		animatedBack.startAnimation(reduceback);

		// handle onclick and focus
		for (int i = 0; i < frame.getChildCount(); i++) {
			// Every child of the frame toggles on click unless disabled. When already expanded,
			// the field is focused first, and toggle then calls reduce, which only collapses if
			// the text is blank and there is no error; otherwise the field stays open with the
			// keyboard requested.
			frame.getChildAt(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!isDisable) {
						if (isExpanded && editText != null) {
							editText.requestFocus();
							InputMethodManager imm = (InputMethodManager) context
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
						}
						toggle();
					}
				}
			});
		}

		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Losing focus tries to collapse, subject to the guards in reduce. Gaining focus
				// expands unless already expanded.
				if (!hasFocus) {
					reduce();
				} else if (!isExpanded) {
					expand();
				}
			}
		});
	}

	private void toggle() {
		if (isExpanded)
			reduce();
		else
			expand();
	}

	/**
	 * Shows and animates the input area, slides the label up, then focuses the field and asks the
	 * input method to show the keyboard.
	 */
	private void expand() {
		if (!isExpanded) {
			editTextLayout.setVisibility(VISIBLE);
			editTextLayout.startAnimation(expand);

			animatedBack.startAnimation(expandBack);

			labelTextView.startAnimation(slideUp);

			isExpanded = true;

			if (editText != null) {
				editText.requestFocus();
			}
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	private void reduce() {
		// Collapses only when expanded, the trimmed text is empty and there is no error;
		// whitespace-only text such as "  " trims to "" and still collapses.
		if (isExpanded && TextUtils.isEmpty(editText.getText().toString().trim()) && !hasError)
				{
			editTextLayout.startAnimation(reduce);
			editTextLayout.setVisibility(GONE);

			animatedBack.startAnimation(reduceback);

			labelTextView.startAnimation(slideDown);

			isExpanded = false;
		}
	}

	/**
	 * Only index 0 is examined; an EditText placed at any other position is not found.
	 */
	protected EditText findEditTextChild() {
		return getChildCount() > 0 && getChildAt(0) instanceof EditText ? (EditText) getChildAt(0) : null;
	}

	private void setAttributes() {
		labelTextView.setTextColor(textColor);
		labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		Typeface mTypeface = MZCustomFontUtils.selectTypeface(getContext(), textStyle, fontType);
		labelTextView.setTypeface(mTypeface);
		errorTextView.setTypeface(mTypeface);
		errorTextView.setTextColor(errorColor);
		if (isDisable) {
			animatedBack.setBackgroundColor(disableBackgroundColor);
		} else {
			animatedBack.setBackgroundColor(standardBackColor);
		}
		editTextLayout.setBackgroundColor(editTextBackColor);

		Utils.setImage(image, errorImage);
		image.setVisibility(GONE);
	}

	/**
	 * Null is treated as an empty message. A non-empty message sets the text, plays the fade-in
	 * and recolours the background only on the first change from no error, then forces the view
	 * open. An empty message clears the error and detaches the pattern watcher, so validation
	 * stops until setError is called again.
	 */
	public void setErrorTextView(String errorMessage) {
		if (errorMessage == null) {
			errorMessage = "";
		}

		if (!errorMessage.isEmpty()) {
			errorTextView.setText(errorMessage);

			if (!hasError) {
				errorTextView.startAnimation(alphaFull);
				animatedBack.setBackgroundColor(errorColor);
				image.setVisibility(VISIBLE);
				image.startAnimation(alphaFull);
			}

			hasError = true;

			// update composition
			if (!isExpanded) {
				expand();
			}

		} else {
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
	 * Stores the message and regex, then replaces any previously attached watcher so that exactly
	 * one validator listens to the field.
	 */
	public void setError(String error, String errorPattern1) {
		hasErrorPattern = true;
		errorMess = error;
		this.errorPattern = errorPattern1;

		if (textWatcher != null) {
			editText.removeTextChangedListener(textWatcher);
		}

		textWatcher = new MyTextWatcher();
		editText.addTextChangedListener(textWatcher);
	}

	/**
	 * Re-validates the whole field on each text change, using the errorMess and errorPattern
	 * fields as they are at that moment.
	 */
	private class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			String name = editText.getText().toString();

			// The pattern is compiled on every keystroke, and matches requires the entire text to
			// fit. With "[0-9]+", the text "12a" fails and shows the error, while "12" passes and
			// clears it.
			Pattern pattern = Pattern.compile(errorPattern);
			// Match the given input against this pattern
			Matcher matcher1 = pattern.matcher(name);
			if (!matcher1.matches()) {
				// If errorMess is null or empty, this branch goes to the clearing path of
				// setErrorTextView instead of showing an error.
				setErrorTextView(errorMess);
			} else {
				noError();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * The error styling is faded out only while expanded, but hasError is always cleared, so a
	 * collapsed view simply drops the flag.
	 */
	private void noError() {
		if (isExpanded) {
			errorTextView.startAnimation(alphaNull);
			animatedBack.setBackgroundColor(standardBackColor);
			image.startAnimation(alphaNull);
			image.setVisibility(GONE);
		}
		hasError = false;
	}

	// **************GETTER AND SETTER****************
	public boolean isDisable() {
		return isDisable;
	}

	/**
	 * isDisable is also read by the click handler, so this both repaints the background and blocks
	 * click-to-toggle.
	 */
	public void setDisable(boolean disable) {
		isDisable = disable;

		if (isDisable) {
			animatedBack.setBackgroundColor(disableBackgroundColor);
		} else {
			animatedBack.setBackgroundColor(standardBackColor);
		}
	}

	public int getDisableBackgroundColor() {
		return disableBackgroundColor;
	}

	public void setDisableBackgroundColor(int disableBackgroundColor) {
		this.disableBackgroundColor = disableBackgroundColor;

		if (isDisable) {
			animatedBack.setBackgroundColor(disableBackgroundColor);
		} else {
			animatedBack.setBackgroundColor(standardBackColor);
		}
	}

	public boolean hasError() {
		return hasError;
	}

	public int getErrorColor() {
		return errorColor;
	}

	/**
	 * Changes the error text colour now; the background picks up the new colour the next time
	 * setErrorTextView moves from no error to error.
	 */
	public void setErrorColor(int errorColor) {
		this.errorColor = errorColor;
		errorTextView.setTextColor(errorColor);
	}

	public int getErrorImage() {
		return errorImage;
	}

	public void setErrorImage(int errorImage) {
		this.errorImage = errorImage;
		Utils.setImage(image, errorImage);
	}

	public int getTextColor() {
		return textColor;
	}

	/**
	 * Like the other view-touching setters, this dereferences child views that exist only after
	 * onFinishInflate.
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
		labelTextView.setTextColor(textColor);
		invalidate();
		requestLayout();
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
		labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		invalidate();
		requestLayout();
	}

	public int getEditTextBackColor() {
		return editTextBackColor;
	}

	public void setEditTextBackColor(int editTextBackColor) {
		this.editTextBackColor = editTextBackColor;
		editTextLayout.setBackgroundColor(editTextBackColor);
		invalidate();
		requestLayout();
	}

	public int getStandardBackColor() {
		return standardBackColor;
	}

	/**
	 * Repaints the background regardless of the current disabled or error state.
	 */
	public void setStandardBackColor(int standardBackColor) {
		this.standardBackColor = standardBackColor;
		animatedBack.setBackgroundColor(standardBackColor);
		invalidate();
		requestLayout();
	}

	public String getErrorMess() {
		return errorMess;
	}

	/**
	 * The watcher reads this field on each change, so a new message applies to the next mismatch
	 * without calling setError again.
	 */
	public void setErrorMess(String errorMess) {
		this.errorMess = errorMess;
	}
}

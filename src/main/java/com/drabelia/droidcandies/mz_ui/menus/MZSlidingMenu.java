/*
 * Provides a sliding menu view that sits beneath an activity's content in the window's decor view
 * and is shown by a translate animation. Every instance is registered in a static map by
 * identifier, and a static reference tracks the menu currently open, so open and close calls and
 * swipe handlers work across all menus. The constructor builds the view and its defaults, and
 * attachToActivity must run before opening, swiping, disabling or landscape handling, because
 * those use the stored activity, decor root and content view. In landscape a menu may be pinned
 * open by padding the activity content aside, and configuration changes re-run the padding and
 * pinning logic. Clicks on list items are posted as events on the default EventBus.
 */
package com.drabelia.droidcandies.mz_ui.menus;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.menus.events.MZMenuEvent;
import com.drabelia.droidcandies.mz_ui.menus.models.MZMenuItem;
import com.drabelia.droidcandies.mz_ui.utils.OnSwipeTouchListener;
import com.drabelia.droidcandies.mz_ui.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A FrameLayout whose own children come from sm_layout: a background image, a list, a scroll area
 * for custom content, and header and footer frames, which the public setters fill or restyle.
 */
public class MZSlidingMenu extends FrameLayout {

    /* =======================
     * CONSTS
     * ======================= */

    public static final String TAG = "MZSlidingMenu";

    /**
     * Identifier used when the constructor receives null; getIdentifier then returns this value.
     */
    private static final String DEFAULT_MENU_NAME = "MZ_DEFAULT_MENU";


    /* =======================
     * ATTRIBUTES
     * ======================= */

    private static Map<String, MZSlidingMenu> menus = new HashMap<>();

    /**
     * Shared by all menus: openMenu and the swipe handlers set it, and closeMenu clears it, so a
     * swipe opens a closed menu only when none is open.
     */
    private static MZSlidingMenu currentMenuOpen = null;

    /**
     * Set by attachToActivity; openMenu, getMenuWidth, getMenuHeight, setMenuUnderActionBar and
     * setLandscapeMode dereference it, so they need attachment first.
     */
    private Activity activity;

    private boolean isOpen;

    private String identifier;

    /**
     * Gravity constant, START by default; horizontal checks mask it with HORIZONTAL_GRAVITY_MASK,
     * vertical checks compare it whole.
     */
    private int menuSide;

    private boolean isUnderActionBar;

    /**
     * False while pinned in landscape or disabled; toggleMenu and the swipe handlers skip a menu
     * while it is false.
     */
    private boolean canToggle;

    private boolean isMenuShowOnLandscape;

    /**
     * True only after setLandscapeMode has padded the activity content aside; tells a later call
     * to undo that padding.
     */
    private boolean isPinnedOnLandscape;

    /**
     * Root of the activity's decor view; holds this menu at index 0, the click overlay and the
     * activity content.
     */
    private ViewGroup parentView;

    /**
     * Full-screen overlay created on each open; a tap on it closes the menu.
     */
    private RelativeLayout clickView;

    private ImageView imageViewBackground;

    private ListView menuListView;

    private ScrollView menuContent;

    private FrameLayout menuHeader;

    private FrameLayout menuFooter;

    private Resources resources;

    /**
     * Decor child found by index in attachToActivity; its padding is animated when the menu is
     * pinned in landscape.
     */
    private ViewGroup activityView;

    /**
     * Pixels, from the sm_defaultWidth dimension until setMenuWidth changes it or getMenuWidth
     * refreshes it.
     */
    private int menuWidth;

    private int menuHeight;

    /**
     * Milliseconds, default 300; the landscape padding animator uses it.
     */
    private int animationDuration;

    private boolean isDisable;


    /**
     * Kept so the item click listener can look up the clicked item; null once setMenuContent
     * replaces a list.
     */
    private Adapter adapter;



    /* =======================
     * CONSTRUCTOR
     * ======================= */

    public MZSlidingMenu(Context context, String identifier) {
        super(context);
        init(context, identifier);
    }



    /* =======================
     * INITIALIZATION FUNCTIONS
     * ======================= */

    private void init(Context context, String identifier) {
        // Inflating with this as root makes the layout's views children of the menu, so the
        // findViewById calls below search them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sm_layout, this);

        imageViewBackground = (ImageView) findViewById(R.id.sm_menu_background);
        menuListView = (ListView) findViewById(R.id.sm_menu_listView);
        menuHeader = (FrameLayout) findViewById(R.id.sm_menu_header);
        menuFooter = (FrameLayout) findViewById(R.id.sm_menu_footer);
        menuContent = (ScrollView) findViewById(R.id.sm_menu_alternative_content);

        resources = getResources();
        menuWidth = resources.getDimensionPixelSize(R.dimen.sm_defaultWidth);

        menuSide = Gravity.START;
        isUnderActionBar = false;
        canToggle = true;
        isMenuShowOnLandscape = false;
        menuHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        animationDuration = 300;

        if(identifier != null)
            this.identifier = identifier;
        else
            this.identifier = DEFAULT_MENU_NAME;

        // Params are created here so later setters can edit getLayoutParams() in place; START
        // gravity puts the menu at the leading edge of its parent.
        FrameLayout.LayoutParams params = new LayoutParams(menuWidth, menuHeight);
        params.gravity = menuSide;
        setLayoutParams(params);

        // A repeated identifier replaces the whole registry with an empty map, so every menu
        // registered before is dropped, not only the one with this name. The key is the argument
        // as given, so a null argument is stored under the null key while the identifier field
        // holds the default name.
        if(menus.containsKey(identifier))
            menus = new HashMap<>();

        // Adding menu to map
        menus.put(identifier, this);
    }

    @SuppressWarnings("deprecation")
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        parentView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // Index 0 places the menu behind the activity content, and GONE keeps it out of layout
        // until openMenu.
        parentView.addView(this, 0);
        setVisibility(View.GONE);
        setStatusBarPadding();

        // Relies on each registered menu having been added at index 0 ahead of the content: with
        // two menus registered and attached, children 0 and 1 are menus and child 2 is the content
        // view.
        activityView = (ViewGroup) parentView.getChildAt(menus.size());

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Only the field changes; the layout params keep their height.
        menuHeight = metrics.heightPixels;
    }



    /* =======================
     * MENU FUNCTIONS
     * ======================= */

    public void toggleMenu() {
        // The else binds to the inner if, so when canToggle is false nothing happens at all.
        if (canToggle)
            if (!isOpen)
                openMenu();
            else
                closeMenu();
    }

    private void openMenu() {
        // Hide keyboard
        InputMethodManager inputMethodManager =(InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard before the menu opens.
        inputMethodManager.hideSoftInputFromWindow(parentView.getWindowToken(), 0);

        // Start opening animations
        setVisibility(View.VISIBLE);
        openMenuAnimation();

        // Add clickable view to close menu on click out side of the menu
        clickView = new RelativeLayout(getContext());
        // A new overlay is built on each open; being added last to parentView it lies above the
        // content and catches taps outside the menu.
        FrameLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        clickView.setLayoutParams(params);

        parentView.addView(clickView);

        // Click listener on click through menu
        clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        // Recorded statically so the swipe handlers can find and close this menu.
        currentMenuOpen = this;
        isOpen = true;
    }

    public void closeMenu() {
        // Skips overlay removal when the menu has never been opened or attached.
        if(parentView != null && clickView != null) {
            // Removal is posted to run later on the calling thread's looper rather than inline,
            // including when closeMenu is called from the overlay's own click listener.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    parentView.removeView(clickView);
                }
            });
        }
        // The close animation runs whether or not this menu was open, and currentMenuOpen is
        // cleared even if another menu is the one recorded.
        closeMenuAnimation();
        currentMenuOpen = null;
        isOpen = false;
    }

    public void openMenuAnimation() {
        MZMenuAnimationBank.translateOpenMenu(this);
    }

    public void closeMenuAnimation() {
        MZMenuAnimationBank.translateCloseMenu(this);
    }



    /* =======================
     * CONFIGURATION BY SETTERS
     * ======================= */

    public void setMenuAlwaysShowOnLanscape(boolean menuShownOnLandscape) {
        this.isMenuShowOnLandscape = menuShownOnLandscape;
        // Before attachToActivity there is no content view to pad, so the mode is first applied on
        // a later configuration change.
        if(activityView != null)
            setLandscapeMode();
    }

    public void setSwipeToOpen(View parentView) {
        if(parentView == null)
            throw new NullPointerException("The param parentView is null");

        // Replaces any touch listener on the given view. A swipe opens the menu on the edge it
        // moves away from: a left swipe opens a right-side menu or closes an open left one, and a
        // right swipe does the reverse; an up swipe opens a bottom menu or closes a top one, and a
        // down swipe does the reverse.
        parentView.setOnTouchListener(new OnSwipeTouchListener(parentView.getContext()) {
            @Override
            public void onSwipeLeft() {
                MZSlidingMenu menuToOpen;

                if(currentMenuOpen == null) {
                    // HashMap order is unspecified, so when several closed, toggleable menus share
                    // a side, the one that opens is whichever comes first; the loop then returns.
                    for (MZSlidingMenu menu : menus.values()) {
                        if (menu.canToggle) {
                            // Masking keeps the horizontal bits only: START is
                            // RELATIVE_LAYOUT_DIRECTION plus LEFT and masks to LEFT, so a default
                            // START menu counts as left in any layout direction.
                            int menuSide = menu.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
                            if (!menu.isOpen && menuSide == Gravity.RIGHT) {
                                menuToOpen = menu;
                                menuToOpen.openMenu();
                                currentMenuOpen = menu;
                                return;
                            }
                        }
                    }
                } else {
                    // Only the recorded open menu is considered, and it closes only when this
                    // swipe moves away from its side.
                    int menuSide = currentMenuOpen.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
                    if(currentMenuOpen.isOpen && menuSide == Gravity.LEFT) {
                        currentMenuOpen.closeMenu();
                        currentMenuOpen = null;
                    }
                }
            }

            @Override
            public void onSwipeRight() {
                MZSlidingMenu menuToOpen;

                if(currentMenuOpen == null) {
                    for (MZSlidingMenu menu : menus.values()) {
                        if (menu.canToggle) {
                            int menuSide = menu.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
                            if (!menu.isOpen && menuSide == Gravity.LEFT) {
                                menuToOpen = menu;
                                menuToOpen.openMenu();
                                currentMenuOpen = menu;
                                return;
                            }
                        }
                    }
                } else {
                    int menuSide = currentMenuOpen.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
                    if(currentMenuOpen.isOpen && menuSide== Gravity.RIGHT) {
                        currentMenuOpen.closeMenu();
                        currentMenuOpen = null;
                    }
                }
            }

            @Override
            public void onSwipeTop() {
                MZSlidingMenu menuToOpen;

                if(currentMenuOpen == null) {
                    for (MZSlidingMenu menu : menus.values()) {
                        if (menu.canToggle) {
                            // Vertical sides are compared unmasked, so a side such as
                            // BOTTOM|CENTER_HORIZONTAL does not match here.
                            if (!menu.isOpen && menu.menuSide == Gravity.BOTTOM) {
                                menuToOpen = menu;
                                menuToOpen.openMenu();
                                currentMenuOpen = menu;
                                return;
                            }
                        }
                    }

                } else {
                    if (currentMenuOpen.isOpen && currentMenuOpen.menuSide == Gravity.TOP) {
                        currentMenuOpen.closeMenu();
                        currentMenuOpen = null;
                    }
                }
            }

            @Override
            public void onSwipeBottom() {
                MZSlidingMenu menuToOpen;

                if(currentMenuOpen == null) {
                    for (MZSlidingMenu menu : menus.values()) {
                        if (menu.canToggle) {
                            if (!menu.isOpen && menu.menuSide == Gravity.TOP) {
                                menuToOpen = menu;
                                menuToOpen.openMenu();
                                currentMenuOpen = menu;
                                return;
                            }
                        }
                    }
                } else {
                    if (currentMenuOpen.isOpen && currentMenuOpen.menuSide == Gravity.BOTTOM) {
                        currentMenuOpen.closeMenu();
                        currentMenuOpen = null;
                    }
                }
            }
        });
    }


    public void setMenuHeader(ViewGroup menuHeaderView) {
        Utils.setViewInFrameLayout(menuHeader, menuHeaderView);
    }

    public void setMenuFooter(View menuFooterView) {
        Utils.setViewInFrameLayout(menuFooter, menuFooterView);
    }

    public void setMenuItems(ListAdapter adapter) {
        // Clears any custom content so the list and the scroll area do not both hold views.
        Utils.setViewInFrameLayout(menuContent, null);

        menuListView.setVisibility(View.VISIBLE);
        menuContent.setVisibility(View.GONE);

        // A null adapter empties the list, and activeMenuEvent then leaves the previous item
        // listener in place.
        this.adapter = adapter;
        menuListView.setAdapter(adapter);

        activeMenuEvent();
    }

    public void setMenuContent(View customContent) {
        // setMenuItems(null) clears both the list adapter and the stored adapter; it also shows
        // the list, which the next lines hide again.
        if(adapter != null)
            setMenuItems(null);

        menuListView.setVisibility(View.GONE);
        menuContent.setVisibility(View.VISIBLE);

        Utils.setViewInFrameLayout(menuContent, customContent);
    }

    private void activeMenuEvent() {
        if(menuListView.getAdapter() != null) {
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The stored adapter is consulted; only MZMenuItem entries post an MZMenuEvent
                    // carrying the item's tag, and other item types are ignored.
                    if (adapter.getItem(position) instanceof MZMenuItem) {
                        MZMenuItem item = (MZMenuItem) adapter.getItem(position);
                        EventBus.getDefault().post(new MZMenuEvent(item.getTag()));
                    }
                }
            });
        }
    }

    public void setMenuSide(int side) {
        menuSide = side;
        // Edits the existing params object in place without calling setLayoutParams;
        // setLandscapeMode and the swipe handlers read menuSide directly.
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.gravity = menuSide;
    }

    public void setMenuWidth(int unit, int width) {
        // Converts to pixels and truncates: COMPLEX_UNIT_DIP with width 250 at density 2.0 gives
        // 500.
        menuWidth = (int)TypedValue.applyDimension(unit, width,
                resources.getDisplayMetrics()
        );
        getLayoutParams().width = menuWidth;
    }
    public void setMenuWidthMatchParent() {
        // menuWidth is not updated here; getMenuWidth refreshes it from the display, while
        // setLandscapeMode uses the field as last stored.
        getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    public int getMenuWidth() {
        // For MATCH_PARENT the display width in pixels is read and cached in menuWidth; this uses
        // the activity, so it needs attachToActivity.
        if(getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            menuWidth = metrics.widthPixels;
        }
        return menuWidth;
    }

    public void setMenuHeight(int unit, int height) {
        menuHeight = (int) TypedValue.applyDimension(unit, height,
                resources.getDisplayMetrics()
        );
        getLayoutParams().height = menuHeight;
    }
    public int getMenuHeight() {
        // As getMenuWidth, but with the display height cached in menuHeight.
        if(getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            menuHeight = metrics.heightPixels;
        }
        return menuHeight;
    }

    public void setBackground(int drawableResource) {
        imageViewBackground.setImageResource(drawableResource);
    }
    /**
     * These overrides route the color and the drawable to the ImageView, leaving the FrameLayout's
     * own background untouched; getBackground below returns the ImageView's drawable, not a color
     * set here.
     */
    @Override public void setBackgroundColor(int color) {
        imageViewBackground.setBackgroundColor(color);
    }
    @Override public void setBackground(Drawable drawable) {
        Utils.setBackgroundAPI(imageViewBackground, drawable);
    }


    public void setMenuUnderActionBar(boolean isUnderActionBar) {
        if (isUnderActionBar) {
            // Reads the theme's actionBarSize; getDimension falls back to 0 if the theme lacks it.
            TypedArray styledAttributes = activity.getTheme().obtainStyledAttributes(new int[]{
                    android.R.attr.actionBarSize
            });
            int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();

            // Adds to the current top padding, so two calls with true in a row add the height
            // twice; onConfigurationChanged resets the padding before calling this.
            setPadding(
                    getPaddingLeft(),
                    getPaddingTop() + mActionBarSize,
                    getPaddingRight(),
                    getPaddingBottom()
            );
            this.isUnderActionBar = true;
        } else {
            // Restores only status bar and navigation bar padding, dropping any action bar offset.
            setStatusBarPadding();
            this.isUnderActionBar = false;
        }
    }



    /* =======================
     * GETTERS & SETTERS
     * ======================= */

    public boolean isOpen() {
        return isOpen;
    }
    public int getMenuSide() {
        return menuSide;
    }

    // Returns ImageView Drawable
    @Override
    public Drawable getBackground() {
        return imageViewBackground.getDrawable();
    }
    public String getIdentifier() {
        return identifier;
    }
    public boolean isUnderActionBar() {
        return isUnderActionBar;
    }

    public ViewGroup getActivityView() {
        return activityView;
    }

    /**
     * These act on the decor root set by attachToActivity, not on the menu.
     */
    public void setRootViewBackground(int drawableResource) {
        parentView.setBackgroundResource(drawableResource);
    }
    public void setRootViewBackgroundColor(int color) {
        parentView.setBackgroundColor(color);
    }
    public void setRootViewBackground(Drawable drawable) {
        Utils.setBackgroundAPI(parentView, drawable);
    }
    public Drawable getRootViewBackground() {
        return parentView.getBackground();
    }

    public int getAnimationDuration() {
        return animationDuration;
    }
    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }
    public boolean isDisable() {
        return isDisable;
    }
    public void setIsDisable(boolean isDisable) {
        // Disabling detaches the menu from the decor root. Enabling re-inserts it at index 0 only
        // if it is detached, so repeated enables do not add it twice. Both paths need
        // attachToActivity.
        this.isDisable = isDisable;

        if(isDisable) {
            canToggle = false;
            parentView.removeView(this);
        } else {
            int orientation = resources.getConfiguration().orientation;
            // Toggling stays off when always-show-on-landscape is set and the device is in
            // landscape, because that case is pinned open.
            if (!isMenuShowOnLandscape || Configuration.ORIENTATION_LANDSCAPE != orientation)
                canToggle = true;

            if (getParent() == null)
                parentView.addView(this, 0);
        }
    }



    /* =======================
     * CONFIGURATION CHANGE HANDLER
     * ======================= */

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Order matters: setStatusBarPadding resets the padding, setMenuUnderActionBar then
        // re-adds the action bar height for the new orientation, and setLandscapeMode pins or
        // unpins.
        super.onConfigurationChanged(newConfig);
        setStatusBarPadding();
        setMenuUnderActionBar(isUnderActionBar);
        setLandscapeMode();
    }

    private void setLandscapeMode() {
        int orientation = resources.getConfiguration().orientation;

        // Set on every call, whatever the orientation.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if(isMenuShowOnLandscape && Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // Any open menu, this one or another, is closed before this one is shown pinned.
            if (currentMenuOpen != null)
                currentMenuOpen.closeMenu();

            MZMenuAnimationBank.translateOpenMenu(this);

            ValueAnimator animator;
            boolean begin = false;
            boolean end = false;
            // Example: with LEFT and menuWidth 500, the content's left padding animates from its
            // current value to 500, so the content sits beside the menu.
            int menuSide = this.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
            switch (menuSide) {
                case Gravity.LEFT:
                    animator = ValueAnimator.ofInt(activityView.getPaddingLeft(), menuWidth);
                    begin = true;
                    break;
                case Gravity.RIGHT:
                    animator = ValueAnimator.ofInt(activityView.getPaddingRight(), menuWidth);
                    end = true;
                    break;
                // Top and bottom menus get an animator with both flags false, so its updates
                // change no padding.
                default:
                    animator = ValueAnimator.ofInt(activityView.getPaddingLeft(), 0);
                    break;
            }

            final boolean fBegin = begin;
            final boolean fEnd = end;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if(fBegin)
                        activityView.setPadding((Integer) animation.getAnimatedValue(), activityView.getPaddingTop()
                                , activityView.getPaddingRight(), activityView.getPaddingBottom());
                    if(fEnd)
                        activityView.setPadding(activityView.getPaddingLeft(), activityView.getPaddingTop()
                                , (Integer) animation.getAnimatedValue(), activityView.getPaddingBottom());
            }});
            animator.setDuration(animationDuration);
            animator.start();

            // A pinned menu cannot be toggled or swiped open until a later call unpins it.
            canToggle = false;
            isPinnedOnLandscape = true;
        } else if(isPinnedOnLandscape || (isMenuShowOnLandscape && Configuration.ORIENTATION_PORTRAIT == orientation)) {
            if (currentMenuOpen != null)
                currentMenuOpen.closeMenu();
            closeMenu();
            canToggle = true;
            if (isPinnedOnLandscape) {
                int side = this.menuSide & Gravity.HORIZONTAL_GRAVITY_MASK;
                // Only the pinned side's padding is zeroed; top, bottom and the other side keep
                // their values.
                activityView.setPadding(side == Gravity.LEFT ? 0 : activityView.getPaddingLeft(), activityView.getPaddingTop(),
                        side == Gravity.RIGHT ? 0 : activityView.getPaddingRight(), activityView.getPaddingBottom());
                isPinnedOnLandscape = false;
            }
        }
    }

    private void setStatusBarPadding() {
        // get status bar height
        int statusBarHeight = 0;
        // Status bar height comes from the platform's status_bar_height dimension, or 0 if that
        // resource is absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }

        // get navigation bar height
        int navigationBarHeight = 0;
        resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar =  resources.getBoolean(resourceId);
        // Navigation bar height counts when not in landscape, or in landscape when
        // smallestScreenWidthDp is at least 600, and only if config_showNavigationBar is true;
        // orientation picks the portrait or landscape dimension.
        if ((resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                || resources.getConfiguration().smallestScreenWidthDp >= 600) && hasNavBar) {
            int res = resources.getIdentifier(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    ? "navigation_bar_height"
                    : "navigation_bar_height_landscape", "dimen", "android");
            if (res > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(res);
            }
        }

        // Left and right padding become 0, and the top and bottom values replace earlier ones,
        // including any action bar offset.
        setPadding(0, statusBarHeight, 0, navigationBarHeight);
    }
}

/*
 * Shows the first consent screen: it fills the layout's container with IAB category blocks, maps
 * the JSON button order onto three button slots, and applies the JSON colours. The accept-all and
 * refuse-all buttons stay disabled and use a disabled colour until the content is fully seen,
 * either by scrolling to the bottom or because it already fits on screen. They are then enabled
 * and recoloured. onViewCreated must set the manager before constructViews runs, and
 * constructViews must run before setViewsListeners, because the listeners are attached to button
 * fields assigned during construction. Accept or refuse notifies the manager and finishes the host
 * activity, while the detail button and the partners link ask the host activity to switch
 * fragments.
 */
package com.zentatix.lib.privacy;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zentatix.lib.privacy.models.ScrollViewListener;
import com.zentatix.lib.privacy.models.TCScrollView;
import com.zentatix.lib.privacy.models.json.iab.IABFeature;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.privacy.models.json.privacy.Customisation;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.json.privacy.Texts;

import java.util.Arrays;
import java.util.List;

public class TCPopUpFragment extends Fragment {

	private TextView titleTv;
	private Button acceptAllButton;
	private Button configureButton;
	private Button refuseAllButton;
	private TCPrivacy mTCPrivacy;
	private TCPrivacyUIManager mUIManager;
	private TCScrollView purposes_scroll_view;
	private LinearLayout mMainContainer;
	/**
	 * Becomes true once the content has been fully seen, and nothing in this class sets it back to
	 * false. bindButtonsBg reads it to choose between the enabled and disabled colours for the
	 * accept and refuse buttons.
	 */
	private boolean bottomReached = false;
	private Customisation customisation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.tc_pc_home_fragment, container,
				false);

		return layout;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		mTCPrivacy = TCPrivacy.getInstance();
        // The cast assumes the host activity is a TCPrivacyCenter; any other host throws
        // ClassCastException here. The manager keeps a reference to this fragment in its
        // mHomeFragment field.
        mUIManager = ((TCPrivacyCenter)getActivity()).getUiManager();
		mUIManager.mHomeFragment = this;
		mMainContainer = (LinearLayout) getView().findViewById(R.id.tc_categories_container);
		constructViews();
		setViewsListeners();
    }

	/**
	 * Passing true enables both buttons and latches bottomReached. Passing false only disables
	 * them and leaves the flag as it was. Either way the background colours are then reapplied to
	 * match the flag.
	 */
	public void setButtonsState(boolean enable){
		if(enable){
			if(acceptAllButton!=null) acceptAllButton.setEnabled(true);
			if(refuseAllButton!=null) refuseAllButton.setEnabled(true);
			bottomReached = true;
		}else{
			if(acceptAllButton!=null) acceptAllButton.setEnabled(false);
			if(refuseAllButton!=null) refuseAllButton.setEnabled(false);
		}
		bindButtonsBg();
	}

	private void constructViews(){

		// Must come first, because the three button fields stay null until this assigns them.
		// Slots left out of the JSON order stay null, which is why every later use checks for
		// null.
		bindButtonsOrder();

		purposes_scroll_view = (TCScrollView) getView().findViewById(R.id.purposes_scroll_view);
		PrivacyJson privacyJson = mUIManager.getPrivacyJson();
		customisation = privacyJson.getCustomisation();
		Texts texts = privacyJson.getTexts();

		// Category views are added only when IAB is enabled; otherwise this method adds nothing to
		// the container.
		if(mTCPrivacy.enableIAB){
			constructIabViews(texts);
		}

		if(acceptAllButton!=null) acceptAllButton.setText(texts.getGeneric().getAcceptAllButton());
		if(refuseAllButton!=null) refuseAllButton.setText(texts.getGeneric().getRefuseAllButton());
		if(configureButton!=null) configureButton.setText(texts.getGeneric().getDetailButton());

		titleTv = (TextView) getView().findViewById(R.id.title_tv);
		titleTv.setText(texts.getPopup().getTitle());
		// Reads titleTv and the button fields, so it has to run after they are assigned above.
		bindCustomisation();
	}

	private void bindButtonsOrder(){	// use to order the set up buttons, according to the json
		Button tc_left_button = (Button) getView().findViewById(R.id.tc_left_button);
		Button tc_center_button = (Button) getView().findViewById(R.id.tc_center_button);
		Button tc_right_button = (Button) getView().findViewById(R.id.tc_right_button);

		if(mUIManager.getPrivacyJson().getComponents() != null && mUIManager.getPrivacyJson().getComponents().getFirstLayerButton() != null){
			List<String> firstLayerButtons = mUIManager.getPrivacyJson().getComponents().getFirstLayerButton();
			List<Button> buttons = Arrays.asList(tc_left_button, tc_center_button, tc_right_button);
			// indexOf returns -1 for a name that is absent. For example, ["Detail","AcceptAll"]
			// makes configureButton the left slot and acceptAllButton the centre slot, while
			// refuseAllButton stays null.
			int indexOfAcceptAll = firstLayerButtons.indexOf("AcceptAll");
			int indexOfRefuseAll = firstLayerButtons.indexOf("RefuseAll");
			int indexOfDetail = firstLayerButtons.indexOf("Detail");

			// The JSON order is used only when it contains "Detail". Otherwise the fixed order
			// applies: detail on the left, accept in the centre, refuse on the right.
			if(indexOfDetail > -1){
				configureButton = buttons.get(indexOfDetail);
				configureButton.setVisibility(View.VISIBLE);
				if(indexOfAcceptAll > -1){
					acceptAllButton = buttons.get(indexOfAcceptAll);
					acceptAllButton.setVisibility(View.VISIBLE);
				}
				if(indexOfRefuseAll > -1){
					refuseAllButton = buttons.get(indexOfRefuseAll);
					refuseAllButton.setVisibility(View.VISIBLE);
				}
			}else{
				configureButton = tc_left_button;
				configureButton.setVisibility(View.VISIBLE);
				acceptAllButton = tc_center_button;
				acceptAllButton.setVisibility(View.VISIBLE);
				refuseAllButton = tc_right_button;
				refuseAllButton.setVisibility(View.VISIBLE);
			}
		}else{
			configureButton = tc_left_button;
			configureButton.setVisibility(View.VISIBLE);
			acceptAllButton = tc_center_button;
			acceptAllButton.setVisibility(View.VISIBLE);
			refuseAllButton = tc_right_button;
			refuseAllButton.setVisibility(View.VISIBLE);
		}
	}

	private void constructIabViews(Texts texts) {
		List<IABPurpose> purposesIAB = mUIManager.getPurposesIAB();
		List<IABSpecialPurpose> specialPurposesIAB = mUIManager.getSpecialPurposesIAB();
		List<IABFeature> featuresIAB = mUIManager.getFeaturesIAB();
		List<IABSpecialFeature> specialFeaturesIAB = mUIManager.getSpecialFeaturesIAB();

		String partnersLinkText = texts.getGeneric().getPartnersLinkText();
		String purposeTitle = texts.getPopup().getPurposeTitle();
		String specialPurposeTitle = texts.getPopup().getSpecialPurposeTitle();
		String featurePulposeTitle = texts.getPopup().getFeatureTitle();
		String specialFeatureTitle = texts.getPopup().getSpecialFeatureTitle();
		// A single span instance is shared by every block, so each partners link opens the vendors
		// screen.
		ClickableSpan cs = new ClickableSpan() {
			@Override public void onClick(View textView) {popManageVendorsFragment();}
		};
		//IAB Categories
		addPurposesView(purposesIAB,purposeTitle,partnersLinkText,cs);
		addSpecialPurposesView(specialPurposesIAB,specialPurposeTitle,partnersLinkText,cs);
		addFeaturesView(featuresIAB,featurePulposeTitle,partnersLinkText,cs);
		addSpecFeaturesView(specialFeaturesIAB,specialFeatureTitle,partnersLinkText,cs);
		// Always added after the category blocks, so it is the last child, and
		// isLayoutFullyDisplayed measures it to decide whether everything fits.
		addSimpleView(texts.getPopup().getContent(),partnersLinkText,cs);
	}

	private void bindCustomisation(){
		if(customisation != null){
			ConstraintLayout tcHomeLayoutContainer = (ConstraintLayout) getView().findViewById(R.id.tc_home_layout_container);
			ConstraintLayout buttonLayoutContainer = (ConstraintLayout) getView().findViewById(R.id.buttons_view);
			// Drawables loaded from the same resource share state. mutate() gives this copy its
			// own state, so recolouring it does not change other users of the drawable.
			GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.tc_stroke_top_only);
			shape.mutate();
			if(customisation.getContent() != null ){
				if(customisation.getContent().getBackgroundcolor() != null ){
					// Color.parseColor throws IllegalArgumentException for a string it cannot
					// parse, so every colour in the JSON must be a valid colour string.
					int colorBg = Color.parseColor(customisation.getContent().getBackgroundcolor());
					tcHomeLayoutContainer.setBackgroundColor(colorBg);
					shape.setColor(colorBg);
				}
				if(customisation.getContent().getBackgroundcolor() != null ){
					shape.setStroke(3, Color.parseColor(customisation.getContent().getBackgroundcolor()));
				}
			}
			if(customisation.getButton() != null){
				if(customisation.getButton().getBackgroundcolor() != null ){
					int colorPrimary = Color.parseColor(customisation.getButton().getBackgroundcolor());
					titleTv.setBackgroundColor(colorPrimary);
					if(configureButton!=null){
						configureButton.setBackgroundColor(colorPrimary);
					}
				}
				if(customisation.getButton().getFontcolor() != null ){
					int buttonFontColor = Color.parseColor(customisation.getButton().getFontcolor());
					titleTv.setTextColor(buttonFontColor);
					if(acceptAllButton!=null) acceptAllButton.setTextColor(buttonFontColor);
					if(refuseAllButton!=null) refuseAllButton.setTextColor(buttonFontColor);
					if(configureButton!=null) configureButton.setTextColor(buttonFontColor);
				}
			}
			shape.invalidateSelf();
			buttonLayoutContainer.setBackground(shape);
		}else{
			// Without customisation, the title and the detail button fall back to the theme's
			// accent colour.
			int systemPrimaryColor = mUIManager.getSystemColorAccent(getActivity());
			if(configureButton!=null){
				configureButton.setBackgroundColor(systemPrimaryColor);
			}
			titleTv.setBackgroundColor(systemPrimaryColor);
		}
		bindButtonsBg();
	}

	/**
	 * Colours only the accept and refuse buttons. Once the content has been seen they take the
	 * button background colour or the system accent. Before that they take the disabled background
	 * colour, or light grey when none is configured.
	 */
	private void bindButtonsBg(){
		if(bottomReached){
			if(customisation != null && customisation.getButton()!=null && customisation.getButton().getBackgroundcolor()!=null){
				int colorBg = Color.parseColor(customisation.getButton().getBackgroundcolor());
				if(acceptAllButton!=null) acceptAllButton.setBackgroundColor(colorBg);
				if(refuseAllButton!=null) refuseAllButton.setBackgroundColor(colorBg);
			}else{
				int systemPrimaryColor = mUIManager.getSystemColorAccent(getContext());
				if(acceptAllButton!=null) acceptAllButton.setBackgroundColor(systemPrimaryColor);
				if(refuseAllButton!=null) refuseAllButton.setBackgroundColor(systemPrimaryColor);
			}
		}else{
			if(customisation != null && customisation.getButton()!=null && customisation.getButton().getDisabledBackground()!=null){
				int colorBg = Color.parseColor(customisation.getButton().getDisabledBackground());
				if(acceptAllButton!=null) acceptAllButton.setBackgroundColor(colorBg);
				if(refuseAllButton!=null) refuseAllButton.setBackgroundColor(colorBg);
			}else{
				int colorBg = Color.parseColor("#EEEEEE");
				if(acceptAllButton!=null) acceptAllButton.setBackgroundColor(colorBg);
				if(refuseAllButton!=null) refuseAllButton.setBackgroundColor(colorBg);
			}
		}
	}

	private void addSpecFeaturesView(List<IABSpecialFeature> specialFeaturesIAB, String featurePulposeTitle, String partnersLinkText, ClickableSpan cs) {
		if(specialFeaturesIAB != null && !specialFeaturesIAB.isEmpty()){
			TCCategoriesView<IABSpecialFeature> categoryPurpose = new TCCategoriesView<IABSpecialFeature>(getActivity(),specialFeaturesIAB,featurePulposeTitle,partnersLinkText, cs, customisation);
			mMainContainer.addView(categoryPurpose);
		}
	}

	private void addFeaturesView(List<IABFeature> featuresIAB, String featurePulposeTitle, String partnersLinkText, ClickableSpan cs) {
		if(featuresIAB != null && !featuresIAB.isEmpty()){
			TCCategoriesView<IABFeature> categoryPurpose = new TCCategoriesView<IABFeature>(getActivity(),featuresIAB,featurePulposeTitle,partnersLinkText, cs, customisation);
			mMainContainer.addView(categoryPurpose);
		}
	}

	private void addPurposesView(List<IABPurpose> purposesIAB,String purposeTitle,String partnersLinkText,ClickableSpan cs) {
		if(purposesIAB != null && !purposesIAB.isEmpty()){
			TCCategoriesView<IABPurpose> categoryPurpose = new TCCategoriesView<IABPurpose>(getActivity(),purposesIAB,purposeTitle,partnersLinkText, cs, customisation);
			mMainContainer.addView(categoryPurpose);
		}
	}

	private void addSpecialPurposesView(List<IABSpecialPurpose> specialPurposesIAB,String specialPurposeTitle,String partnersLinkText,ClickableSpan cs) {
		if(specialPurposesIAB != null && !specialPurposesIAB.isEmpty()){
			TCCategoriesView<IABSpecialPurpose> categoryPurpose = new TCCategoriesView<IABSpecialPurpose>(getActivity(),specialPurposesIAB,specialPurposeTitle,partnersLinkText, cs, customisation);
			mMainContainer.addView(categoryPurpose);
		}
	}

	/**
	 * Unlike the category blocks, this block is added without any empty or null check on its text.
	 */
	private void addSimpleView(String simpleText,String partnersLinkText,ClickableSpan cs) {
		TCSimpleTextAreaView categoryPurpose = new TCSimpleTextAreaView(getActivity(),simpleText,partnersLinkText, cs, customisation);
		mMainContainer.addView(categoryPurpose);
	}

	private void setViewsListeners() {
		// Fires when the user scrolls to the bottom. It does the same work as
		// setButtonsState(true): enable both buttons, latch the flag and recolour.
		purposes_scroll_view.setScrollViewListener(new ScrollViewListener() {
			@Override
			public void onBottomReached() {
				if(acceptAllButton!=null) acceptAllButton.setEnabled(true);
				if(refuseAllButton!=null) refuseAllButton.setEnabled(true);
				bottomReached = true;
				bindButtonsBg();
			}
		});

		if(configureButton!=null){
			configureButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popManagePurposssFragment();

				}
			});
		}

		if(acceptAllButton!=null) acceptAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mUIManager.onAcceptAll();
				// Accept and refuse close the whole activity rather than just this fragment.
				exitPrivacyCenter();
			}
		});
		if(refuseAllButton!=null) refuseAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mUIManager.onRefuseAll();
				exitPrivacyCenter();
			}
		});
		// Checks whether the content already fits, so the user is not forced to scroll when there
		// is nothing to scroll.
		isLayoutFullyDisplayed();
	}

	/**
	 * If the flag is already set, the buttons are enabled at once. Otherwise the check waits for
	 * the next layout pass, because the last child has no final position or height before layout.
	 */
	private void isLayoutFullyDisplayed(){
		if(bottomReached){
			setButtonsState(true);
			return;
		}
		Rect scrollBounds = new Rect();
		purposes_scroll_view.getDrawingRect(scrollBounds);
		int childCount = mMainContainer.getChildCount();
		final View lastView = mMainContainer.getChildAt(childCount - 1);
		// A one-element array is used because the anonymous listener can only capture effectively
		// final locals.
		final boolean result[] = {true};
		ViewTreeObserver vto = lastView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed at once, so the check runs on a single layout pass rather than on every
				// relayout.
				lastView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				float otherViewBottom = lastView.getY() + lastView.getHeight();

				// Example: with a scroll height of 800, a last child at y 600 with height 150 ends
				// at 750, which fits, so the buttons are enabled. With height 300 it ends at 900,
				// so the buttons stay disabled until the user scrolls.
				if(purposes_scroll_view.getHeight() >= otherViewBottom) {
					result[0] = true;
				} else {
					result[0] = false;
				}
				setButtonsState(result[0]);
			}
		});

	}

	/**
	 * Both navigation helpers cast the host to TCPrivacyCenter, so they fail with any other host
	 * activity.
	 */
	private void popManageVendorsFragment() {
        ((TCPrivacyCenter)getActivity()).popVendorsFragment();
	}

	private void popManagePurposssFragment() {
		((TCPrivacyCenter)getActivity()).popPurposesFragment();
	}

	private void exitPrivacyCenter() {
		getActivity().finish();
	}
}

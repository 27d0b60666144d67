package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.pelrofen.common.R;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.ui.components.NonScrollListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import timber.log.Timber;

/**
 * Cette classe permet de générer un formulaire à partir d'un layout général
 * (linear layout vertical) et d'une structure JSON valide.
 */
public class FormFactory {

  // region Constantes
  private static final String FORM_KEY_STYLE_START = "";
  /**
   * Rendered between the key and its value in every output line, giving "key : value" when the
   * start marker is empty.
   */
  private static final String FORM_KEY_STYLE_END = " : ";

  /**
   * Values matched against the "type" of each form entry; an entry whose type matches none of them
   * gets a title but no input view.
   */
  private static final String TYPE_STRING = "string";
  private static final String TYPE_RADIOBUTTONS = "radiobuttons";
  private static final String TYPE_SELECT = "select";
  private static final String TYPE_PELROFEN_REFDOC_SELECT = "x-pelrofen-refdoc-select";
  private static final String TYPE_CHECKBOXES = "checkboxes";


  // endregion

  /**
   * Le contexte de l'activité
   */
  private Context context;

  /**
   * Le linear layout qui accueuillera la liste des input fields des formulaires
   */
  private LinearLayout llForms;

  // Le schéma  de l'objet formulaire
  private JsonObject jsonSchema;
  // La forme du formulaire (les inputs fields)
  private JsonArray jsonForm;

  /**
   * Le formulaire construit par la méthode validateForm (texte)
   */
  private StringBuffer formOutput;

  /**
   * Un hashmap qui stocke les value/key de chaque élément sélectionné d'un radiobuttons par exemple
   * (ca permet de retourner le label associé à une valeur (key))
   */
  private HashMap<String, HashMap<Integer, String>> selectedMaps;

  /**
   * Un hashmap qui stocke les élements supplémentaires du formulaire utile en fonction du formulaire
   * par exemple un objet REFDOC.
   */
  private HashMap formExtras;

  /**
   * La liste des champs obligatoire pris en compte dans la méthode validateForm
   */
  private JsonArray requiredElements;

  /**
   * Interface pour gérer une notification de changement de condition (scénario de formulaire)
   */
  public interface OnConditionReachedListener {
    /**
     * Called with isInThisPage true when the checked radio label equals the entry's condition
     * value, false for any other choice.
     */
    void onConditionReached(String newEvent, boolean isInThisPage);
  }

  /**
   * le listener qui gère l'event et les conditions
   */
  private OnConditionReachedListener listener;

  /**
   * A la construction de l'objet les objets de base sont créés
   *
   * @param context
   */
  public FormFactory(Context context, LinearLayout llForms, JsonObject jsonData, OnConditionReachedListener listener) {
    formOutput = new StringBuffer();
    formExtras = new HashMap();
    selectedMaps = new HashMap<>();

    this.context = context;
    this.listener = listener;
    this.llForms = llForms;

    // Expects a "schema" object and a "form" array; a missing one gives null and later fails
    // inside generateFormViews or validateForm.
    jsonSchema = jsonData.getAsJsonObject("schema");
    jsonForm = jsonData.getAsJsonArray("form");
    // With no "required" array every field counts as optional, so validation never flags an empty
    // field.
    requiredElements = ((jsonSchema.get("required") != null) ? jsonSchema.get("required").getAsJsonArray() : new JsonArray());
  }


  /**
   * Methode qui génère les différents input field en fonction des éléments qui composent la forme json
   * Elle fait en fait une boucle sur le formObject.form
   */
  public void generateFormViews() {

    try {
      // Boucle sur tous les éléments du json form, chaque éléments permet de construire une ligne
      int index = 0;
      // The index counts every form entry, including skipped ones, so the number shown in a title
      // can jump, e.g. 1, 2, 4.
      for (JsonElement jsonElement : jsonForm) {
        index++;
        if (jsonElement.isJsonObject()) {
          JsonObject formDef = jsonElement.getAsJsonObject();

          if (formDef.has("type")) {
            String formDefType = formDef.getAsJsonPrimitive("type").getAsString();

            if (formDef.has("key")) {
              String formDefKey = formDef.getAsJsonPrimitive("key").getAsString();
              // Each key must exist under schema.properties with a "title"; otherwise the
              // exception stops the loop, leaving only the rows built so far.
              JsonObject jsonObjectElement = jsonSchema.getAsJsonObject("properties").getAsJsonObject(formDefKey);
              String title = jsonObjectElement.getAsJsonPrimitive("title").getAsString();

              //region Titre
              // Construction du titre, qui precede chaque élément du formulaire
              // Le titre est associé à la key de l'element. (title+key)
              TextView titreField = new TextView(context);
              titreField.setText(String.format(Locale.getDefault(), "%d - %s", index, title));
              titreField.setTextSize(16);
              // Tagged "title"+key so findViewWithTag(key) in validateForm reaches the input view
              // and not its title.
              titreField.setTag("title" + formDefKey);
              titreField.setTextColor(context.getResources().getColor(R.color.default_text_color));
              llForms.addView(titreField);

              //endregion

              if (TYPE_STRING.equals(formDefType)) {

                TextInputLayout el = getTextInputLayoutView(formDefKey, formDef);
                llForms.addView(el);


              } else if (TYPE_RADIOBUTTONS.equals(formDefType)) {
                RadioGroup rg = getRadioGroupView(formDefKey, formDef, jsonObjectElement);
                llForms.addView(rg);


              } else if (TYPE_CHECKBOXES.equals(formDefType)) {
                LinearLayout cbls = getCheckBoxesView(formDefKey, formDefType, formDef);
                llForms.addView(cbls);


              } else if (TYPE_SELECT.equals(formDefType)) {

                Spinner spinner = getSelectView(formDefKey, formDef);
                llForms.addView(spinner);
              } else if (TYPE_PELROFEN_REFDOC_SELECT.equals(formDefType)) {
                View view = getListView(formDefKey, formDef);
                llForms.addView(view);
              }
            }
          }
        }
      }
    } catch (Exception e) {
      // Any malformed entry ends generation here; the rows already added stay on screen.
      Timber.e(e, "generateFormViews: Erreur lors de la génération du formulaire");
      Utils.showError(context);
    }
  }

  /**
   * Paramètres de mise en page communs aux éléments du formulaire
   *
   * @return les paramètres de mise en page
   */
  private LinearLayout.LayoutParams getFormElementLayoutParams() {
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, 16, 0, 32);
    return lp;
  }


  /**
   * Retoure un groupe de radiobuttons construits à partir d'un formDef et d'un jsonObject element
   *
   * @param tag            le tags
   * @param formDefinition le formdef
   * @param schema         l'objet schéma d'une définition d'un type enumerable
   * @return le radio group
   */
  private RadioGroup getRadioGroupView(String tag, JsonObject formDefinition, JsonObject schema) {


    RadioGroup rg = new RadioGroup(context);
    rg.setLayoutParams(getFormElementLayoutParams());
    rg.setOrientation(RadioGroup.HORIZONTAL);
    rg.setTag(tag);

    // Boucle sur les choix possibles (le tableau enum du schéma)
    JsonArray eArr = schema.getAsJsonArray("enum");
    for (JsonElement e : eArr) {
      RadioButton radioButton = new RadioButton(context);


      // Removes the standard radio circle so the background drawable alone shows the checked
      // state.
      radioButton.setButtonDrawable(null);
      radioButton.setBackgroundResource(R.drawable.bg_radiobutton);
      radioButton.setTextColor(context.getResources().getColor(R.color.white));
      radioButton.setGravity(Gravity.CENTER);

      // Width 0 with weight 1 gives every choice an equal share of the horizontal row.
      RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
      lp.setMargins(8, 8, 8, 8);
      radioButton.setLayoutParams(lp);
      radioButton.setText(e.getAsString());
      rg.addView(radioButton);
    }

    // Listener des radiobuttons : retire le fond d'erreur et notifie la condition
    rg.setOnCheckedChangeListener((group, checkedId) -> {
      // A choice is always checked at this point, because the group is never cleared from this
      // code.
      RadioButton checkedRadioButton = group.findViewById(group.getCheckedRadioButtonId());

      group.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));



      // Valeur et évènement de la condition
      if (!formDefinition.has("x-pelrofen-condition-value") || !formDefinition.has("x-pelrofen-condition-event")) {
        return;
      }
      String conditionValue = formDefinition.get("x-pelrofen-condition-value").getAsString();
      String conditionEvent = formDefinition.get("x-pelrofen-condition-event").getAsString();


      // Compares the displayed text to the condition value, so the enum label itself is the value
      // being tested.
      if (checkedRadioButton.getText().equals(conditionValue)) {
        Timber.d("onCheckedChanged: event %s", conditionEvent);

        listener.onConditionReached(conditionEvent, true);

      } else {
        Timber.d("onCheckedChanged: event %s", conditionEvent);

        listener.onConditionReached(conditionEvent, false);
      }
    });

    return rg;
  }

  /**
   * Retourne un champ texte construit à partir d'un formDef
   *
   * @param key la clé
   * @return le TextInputLayout
   */
  private TextInputLayout getTextInputLayoutView(String key, JsonObject formDef) {
    TextInputLayout el = new TextInputLayout(context);
    el.setLayoutParams(getFormElementLayoutParams());



    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    TextInputEditText textView = new TextInputEditText(context);
    textView.setLayoutParams(lp);

    JsonPrimitive placeholder = formDef.getAsJsonPrimitive("placeholder");
    if (placeholder != null && !placeholder.getAsString().isEmpty()) {
      textView.setHint(placeholder.getAsString());
    }


    textView.setTextSize(16);
    // Plain text input class with the no-suggestions flag.
    textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    // Limite le champ à une ligne
    textView.setMaxLines(1);
    textView.setTag(key);
    el.addView(textView);


    return el;
  }

  /**
   * Retourne un groupe de checkboxes construites à partir d'un formDef
   *
   * @param key     la clé
   * @param formDef l'objet formDef liée à l'élément
   * @return le checkbox group
   */
  private LinearLayout getCheckBoxesView(String key, String formDefType, JsonObject formDef) {
    final LinearLayout cbls = new LinearLayout(context);
    cbls.setOrientation(LinearLayout.VERTICAL);
    cbls.setLayoutParams(getFormElementLayoutParams());
    cbls.setTag(key);
    // The second tag lets validateForm tell this checkbox container apart from other LinearLayouts
    // sharing the same key tag.
    cbls.setTag(context.getResources().getInteger(R.integer.form_type_tag), formDefType);

    final JsonArray jsonArray = formDef.getAsJsonArray("titleMap");
    for (JsonElement jsonArrayElement : jsonArray) {
      final CheckBox cb;
      final LayoutInflater inflater = LayoutInflater.from(context);
      cb = (CheckBox) inflater.inflate(R.layout.right_checkbox, null);
      cb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

      cb.setText(jsonArrayElement.getAsJsonObject().getAsJsonPrimitive("name").getAsString());
      // The tag holds the option value, which validateCheckboxes writes next to the label.
      cb.setTag(jsonArrayElement.getAsJsonObject().getAsJsonPrimitive("value").getAsString());

      cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
        Timber.d("onCheckedChanged: %s", isChecked);
        // Each toggle appends another line to formOutput until validateForm replaces the buffer.
        validateCheckboxes(cbls);

      });

      cbls.addView(cb);
    }

    return cbls;
  }

  /**
   * Crée la view de la liste des refdocs
   *
   * @param key     la clé de la view
   * @param formDef le form def
   * @return la liste view
   */
  private View getListView(String key, JsonObject formDef) {
    NonScrollListView listView = new NonScrollListView(context);
    listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    listView.setTag(key);
    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

    JsonArray jsonArray = formDef.getAsJsonArray("titleMap");
    String[] values = new String[jsonArray.size()];
    HashMap<Integer, String> map = new HashMap<>();
    for (int i = 0; i < jsonArray.size(); i++) {
      map.put(i, jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("value").getAsString());
      // Maps list position to the option value, so the checked row position can be turned back
      // into its value.
      selectedMaps.put(key, map);
      values[i] = jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("name").getAsString();
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.simple_list_item_checked, values);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener((parent, view, position, id) -> {
      listView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
      Timber.d("Position %d", position);
      // CHOICE_MODE_SINGLE keeps just this row checked, which validateForm reads with
      // getCheckedItemPosition.
      listView.setItemChecked(position, true);
    });
    return listView;
  }

  /**
   * Spinner view
   *
   * @param key     la clé de la view
   * @param formDef la formdef
   * @return le spinner
   */
  private Spinner getSelectView(String key, JsonObject formDef) {
    Spinner spinner = new Spinner(context);
    spinner.setTag(key);
    JsonArray jsonArray = formDef.getAsJsonArray("titleMap");
    String[] values = new String[jsonArray.size()];
    HashMap<Integer, String> map = new HashMap<>();
    for (int i = 0; i < jsonArray.size(); i++) {
      map.put(i, jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("value").getAsString());
      selectedMaps.put(key, map);
      values[i] = jsonArray.get(i).getAsJsonObject().getAsJsonPrimitive("name").getAsString();
    }
    // Shows names while selectedMaps keeps the values under the same positions.
    spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, values));
    return spinner;
  }


  /**
   * Valide le formulaire,
   *
   * @return true si tout c'est bien passé (tous les éléments sont ok), false si la validation a échoué pour au moins un des éléments !
   */
  public boolean validateForm() {

    // Ouput du formulaire
    formOutput = new StringBuffer();
    // Collects each field's result because result is overwritten per field; one false in the set
    // makes the whole form fail.
    HashSet<Boolean> allReturnedValues = new HashSet<>();

    // si on a bien une juste formoject
    JsonArray form = jsonForm.getAsJsonArray();
    boolean result = true;
    if (form != null) {
      // Boucle sur tous les élements (le jsonaarray)
      for (JsonElement elem : form) {
        // On ne process que ceux qui ont une cle ... en esperant qu'on ait pas de cle identique !!
        if (elem.getAsJsonObject().has("key")) {
          String key = elem.getAsJsonObject().get("key").getAsString();
          String type = elem.getAsJsonObject().get("type").getAsString();
          // Finds the first view tagged with the key; title views are tagged "title"+key, so they
          // never match.
          View view = llForms.findViewWithTag(key);
          // Required means the key is listed in schema.required; an empty optional field sets no
          // error and leaves result unchanged.
          boolean requiredOk = requiredElements.contains(new JsonPrimitive(key));

          if (view instanceof EditText && view.getTag().equals(key)) {

            EditText editText = (EditText) view;
            // The value is written before validation, so an invalid entry still appears in the
            // output.
            formOutput.append(FORM_KEY_STYLE_START)
                .append(key).append(FORM_KEY_STYLE_END)
                .append(editText.getText()).append("\n");
            if (editText.getText() != null && !editText.getText().toString().isEmpty()) {


              JsonElement jsonElement = jsonSchema.get("properties").getAsJsonObject().get(key).getAsJsonObject().get("pattern");

              // matches needs the whole text to fit the pattern, e.g. "\d{5}" accepts "75001" but
              // not "750011".
              if (jsonElement != null && !editText.getText().toString().matches(jsonElement.getAsString())) {

                jsonElement = jsonSchema.get("properties").getAsJsonObject().get(key).getAsJsonObject().get("validationMessage");
                if (jsonElement != null && !jsonElement.getAsString().isEmpty()) {
                  editText.setError(jsonElement.getAsString());
                } else {
                  editText.setError(context.getResources().getString(R.string.error_wrong_value));
                }

                result = false;
              } else {
                editText.setError(null);
                // Resets result after a possible false from an earlier field; allReturnedValues
                // still keeps that earlier failure.
                result = true;
              }


            } else if (requiredOk) {
              editText.setError(context.getResources().getString(R.string.error_needed));
              result = false;
            }


          } else if (view instanceof RadioGroup && view.getTag().equals(key)) {
            RadioGroup radios = (RadioGroup) view;
            if (radios.getCheckedRadioButtonId() != -1) {
              radios.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
              RadioButton radioButton = llForms.findViewById(radios.getCheckedRadioButtonId());
              formOutput.append(FORM_KEY_STYLE_START)
                  .append(key).append(FORM_KEY_STYLE_END)
                  .append(radioButton.getText()).append("\n");
              result = true;
            } else if (requiredOk) {
              radios.setBackgroundColor(context.getResources().getColor(R.color.form_error));
              result = false;
            }
          } else if (view instanceof Spinner && view.getTag().equals(key)) {

            Spinner select = (Spinner) view;
            if (select.getSelectedItem() != null) {
              select.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
              if (TYPE_PELROFEN_REFDOC_SELECT.equals(type)) {
                // Stores the option value for the selected position in formExtras instead of the
                // text output.
                formExtras.put("REFDOC", selectedMaps.get(key).get(select.getSelectedItemPosition()));
              } else if (TYPE_SELECT.equals(type)) {
                formOutput.append(FORM_KEY_STYLE_START)
                    .append(key).append(FORM_KEY_STYLE_END)
                    .append(selectedMaps.get(key).get(select.getSelectedItemPosition())).append("\n");
              }
              result = true;
            } else if (requiredOk) {
              select.setBackgroundColor(context.getResources().getColor(R.color.form_error));
              result = false;

            }
          } else if (view instanceof ListView && view.getTag().equals(key)) {
            ListView listView = (ListView) view;
            int i = listView.getCheckedItemPosition();
            if (i != -1) {
              listView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
              if (TYPE_PELROFEN_REFDOC_SELECT.equals(type)) {
                formExtras.put("REFDOC", selectedMaps.get(key).get(listView.getCheckedItemPosition()));
              }

              result = true;
            } else if (requiredOk) {
              listView.setBackgroundColor(context.getResources().getColor(R.color.form_error));
              result = false;
            }


          } else if (view instanceof LinearLayout && view.getTag().equals(key)) {

            // Only containers carrying the type tag set in getCheckBoxesView are validated as
            // checkboxes.
            String formType = (String) view.getTag(context.getResources().getInteger(R.integer.form_type_tag));
            if (formType != null && !formType.isEmpty()) {
              if (TYPE_CHECKBOXES.equals(formType)) {
                result = validateCheckboxes((LinearLayout) view);
              }
            }
          }
          // A field that is neither valid nor required adds the result carried over from the
          // previous field.
          allReturnedValues.add(result);
        }
      }
    }
    // qu'un ko ressemble à un ko

    for (Boolean bb : allReturnedValues) {
      if (!bb) {
        return false;
      }
    }
    return result;
  }


  /**
   * Valide la liste de checkboxes
   *
   * @param view le linear layout
   * @return true si tout va bien, false sinon !
   */
  private boolean validateCheckboxes(ViewGroup view) {
    formOutput.append(FORM_KEY_STYLE_START)
        .append(view.getTag()).append(FORM_KEY_STYLE_END);

    boolean validOne = false;

    for (int i = 0; i < view.getChildCount(); i++) {
      CheckBox ccb = (CheckBox) view.getChildAt(i);
      if (ccb.isChecked()) {
        String stringValue;
        Object tag = ccb.getTag();
        try {
          // Numeric values are zero-padded to two digits, e.g. "7" becomes "07" and "12" stays
          // "12"; other values are kept as they are.
          String formattedInt = String.format(Locale.getDefault(), "%02d", Integer.parseInt(String.valueOf(tag)));
          stringValue = formattedInt;
        } catch (Exception e) {
          stringValue = String.valueOf(tag);
        }

        formOutput.append(ccb.getText()).append(" (").append(stringValue).append(")").append("/");
        validOne = true;
      }
    }

    // Removes the trailing "/" after the last checked box, or the space ending the " : " separator
    // when none is checked.
    formOutput.deleteCharAt(formOutput.length() - 1);
    formOutput.append("\n");

    JsonPrimitive tag = new JsonPrimitive((view.getTag()).toString());
    // Fails only when no box is checked and the key is listed in schema.required.
    if (!(validOne) && requiredElements.contains(tag)) {
      view.setBackgroundColor(context.getResources().getColor(R.color.form_error));
      return false;
    } else {
      view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
      return true;
    }
  }


  /**
   * Les getters
   */

  public String getFormOutput() {
    return formOutput.toString();
  }

  public HashMap getFormExtras() {
    return formExtras;
  }

}

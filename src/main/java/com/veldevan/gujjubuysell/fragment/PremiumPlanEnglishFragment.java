/*
 * Shows the premium plan screen by inflating the layout, reading locale and dark-mode choices from
 * the "optPreference" shared preferences, styling and labelling the buttons, then fetching the
 * plan list asynchronously through Retrofit. The view fields must be looked up first, since
 * theming and labelling both write to them. When a reply with status 1 arrives, the list goes into
 * a RecyclerView adapter, the reply is kept in planResponse, and only then do the three buttons
 * get PremiumPlanClickListener instances. Before a good reply the buttons have no listener, so the
 * WhatsApp and call handlers can read planResponse.
 */
package com.veldevan.gujjubuysell.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.R;
import com.veldevan.gujjubuysell.adapter.PlanEnglishAdapter;
import com.veldevan.gujjubuysell.model.PlanModel;
import com.veldevan.gujjubuysell.model.PlanResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.net.URLEncoder;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumPlanEnglishFragment extends Fragment {

    private RecyclerView planRV;
    PlanEnglishAdapter planEnglishAdapter;
    String lang;
    String user_id;
    /**
     * Last successful reply; the click handlers read the video link, WhatsApp number and call
     * number from it.
     */
    private PlanResponse planResponse;
    ProgressBar englishProgress;
    TextView planWhatsapp, planCall, youTubeLink, notePlan;
    LinearLayout planEnglishLL;
    TextView eightLineEng;

    /**
     * Both branches set the same views, so switching the mode only swaps colours and icon
     * resources. Each icon is bounded to its intrinsic size before setCompoundDrawables, which
     * uses the drawable's existing bounds; a null icon just leaves the left slot empty.
     */
    private void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
            planEnglishLL.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.d_black));
            eightLineEng.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            youTubeLink.setBackgroundResource(R.drawable.plan_round_border_white);
            planWhatsapp.setBackgroundResource(R.drawable.plan_round_border_white);
            planCall.setBackgroundResource(R.drawable.plan_round_border_white);
            youTubeLink.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            planWhatsapp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            planCall.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            Drawable ytIcon = ContextCompat.getDrawable(requireContext(), R.drawable.play_circle_white);
            if (ytIcon != null) {
                ytIcon.setBounds(0, 0, ytIcon.getIntrinsicWidth(), ytIcon.getIntrinsicHeight());
            }
            youTubeLink.setCompoundDrawables(ytIcon,null,null,null);
            Drawable waIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatsap_icon_plan_white);
            if (waIcon != null) {
                waIcon.setBounds(0, 0, waIcon.getIntrinsicWidth(), waIcon.getIntrinsicHeight());
            }
            planWhatsapp.setCompoundDrawables(waIcon,null,null,null);
            Drawable phoneIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_phone_icon_white);
            if (phoneIcon != null) {
                phoneIcon.setBounds(0, 0, phoneIcon.getIntrinsicWidth(), phoneIcon.getIntrinsicHeight());
            }
            planCall.setCompoundDrawables(phoneIcon,null,null,null);
        } else {
            planEnglishLL.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            eightLineEng.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            youTubeLink.setBackgroundResource(R.drawable.plan_round_border_black);
            planWhatsapp.setBackgroundResource(R.drawable.plan_round_border_black);
            planCall.setBackgroundResource(R.drawable.plan_round_border_black);
            youTubeLink.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            planWhatsapp.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            planCall.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            Drawable ytIcon = ContextCompat.getDrawable(requireContext(), R.drawable.play_circle_black);
            if (ytIcon != null) {
                ytIcon.setBounds(0, 0, ytIcon.getIntrinsicWidth(), ytIcon.getIntrinsicHeight());
            }
            youTubeLink.setCompoundDrawables(ytIcon,null,null,null);
            Drawable waIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatsap_icon_plan_black);
            if (waIcon != null) {
                waIcon.setBounds(0, 0, waIcon.getIntrinsicWidth(), waIcon.getIntrinsicHeight());
            }
            planWhatsapp.setCompoundDrawables(waIcon,null,null,null);
            Drawable phoneIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_phone_icon_black);
            if (phoneIcon != null) {
                phoneIcon.setBounds(0, 0, phoneIcon.getIntrinsicWidth(), phoneIcon.getIntrinsicHeight());
            }
            planCall.setCompoundDrawables(phoneIcon,null,null,null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_plan_english,container,false);
        initViews(view);
        // Without a host activity no preferences are read and applyTheme is skipped, leaving the
        // views styled as the layout defines them.
        if (getActivity()!=null) {
            SharedPreferences sp = getActivity().getSharedPreferences("optPreference", Context.MODE_PRIVATE);
            lang = sp.getString("locale", "en");
            user_id = sp.getString("user_id", "");
            // A missing dark_mode key reads as false, which gives the light theme.
            boolean isDarkMode = sp.getBoolean("dark_mode", false);
            applyTheme(isDarkMode);
        }
        // The layout manager is set before the request, so the adapter attached later in the
        // callback can lay out its rows.
        planRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // getPlans returns at once and the list and listeners arrive later in the callback, while
        // changeLang labels the buttons straight away.
        getPlans();
        changeLang();
        return view;
    }

    /**
     * Only the exact value "en" selects the English strings; any other stored value gets the _guj
     * variants of all five texts.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            eightLineEng.setText(R.string.how_to_buy_plan);
            youTubeLink.setText(R.string.watch_video);
            planWhatsapp.setText(R.string.message);
            planCall.setText(R.string.call);
            notePlan.setText(R.string.note_plan);
        }else {
            eightLineEng.setText(R.string.how_to_buy_plan_guj);
            youTubeLink.setText(R.string.watch_video_guj);
            planWhatsapp.setText(R.string.message_guj);
            planCall.setText(R.string.call_guj);
            notePlan.setText(R.string.note_plan_guj);
        }
    }

    /**
     * The spinner is shown first and the call is enqueued so the network work runs off the main
     * thread. Retrofit on Android delivers both callbacks on the main thread, where the views may
     * be touched.
     */
    private void getPlans(){
        englishProgress.setVisibility(View.VISIBLE);
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Call<PlanResponse> call = APIClient.getClient()
                .create(APIInterface.class)
                .getPlans();
        call.enqueue(new Callback<PlanResponse>() {
            @Override
            public void onResponse(Call<PlanResponse> call, Response<PlanResponse> response) {
                // A reply for a screen the user has left is dropped: the fragment has no context then.
                if (!isAdded()) return;
                englishProgress.setVisibility(View.GONE);

                // Status 1 is the only accepted success. A null body or any other status takes the
                // error branch, and the buttons then stay without listeners.
                if(response.body() != null && response.body().getStatus() == 1){
                    planResponse = response.body();
                    List<PlanModel> planList = response.body().getData();

                    // A null list only shows a toast; the link visibility and the listeners below
                    // are still set, since the reply itself was good.
                    if(planList != null){
                        planEnglishAdapter = new PlanEnglishAdapter(requireContext(), planList);
                        planRV.setAdapter(planEnglishAdapter);
                    }else{
                        Toast.makeText(getContext(), "No plans found", Toast.LENGTH_SHORT).show();
                    }

                    // Calling equals on the constant keeps a null link from throwing. A link of
                    // "0" hides the video button, while null or any other text shows it.
                    if (("0").equals(planResponse.getLink())){
                        youTubeLink.setVisibility(View.GONE);
                    }else {
                        youTubeLink.setVisibility(View.VISIBLE);
                    }

                    setListeners();
                }else{
                    Toast.makeText(getContext(), "Response error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PlanResponse> call, Throwable t) {
                // Same guard as in onResponse, so a failure that arrives after the screen is left
                // neither touches views nor shows a toast.
                if (!isAdded()) return;
                englishProgress.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Failed to fetch data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViews(View view) {
        planRV=view.findViewById(R.id.planRV);
        englishProgress=view.findViewById(R.id.englishProgress);
        youTubeLink=view.findViewById(R.id.youTubeLink);
        planWhatsapp=view.findViewById(R.id.planWhatsapp);
        planCall=view.findViewById(R.id.planCall);
        planEnglishLL=view.findViewById(R.id.planEnglishLL);
        eightLineEng=view.findViewById(R.id.eightLineEng);
        notePlan=view.findViewById(R.id.notePlan);
    }

    /**
     * Called only from the success branch, so every handler can assume planResponse is set. Codes
     * 0, 1 and 2 match the listener's switch, where 2 falls to the default dial case.
     */
    private void setListeners(){
        youTubeLink.setOnClickListener(new PremiumPlanClickListener(this, 0));
        planWhatsapp.setOnClickListener(new PremiumPlanClickListener(this, 1));
        planCall.setOnClickListener(new PremiumPlanClickListener(this, 2));
    }

    /**
     * A null link does nothing at all, and an empty link shows the invalid-link toast instead of
     * starting an activity.
     */
    private void openYoutubeLink(View view){
        if(planResponse != null && planResponse.getLink() != null){
            String youtubeLnk = planResponse.getLink();
            if(youtubeLnk != null && !youtubeLnk.isEmpty()){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeLnk));
                startActivity(intent);
            }else{
                Toast.makeText(getContext(), "Invalid Youtube link.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds a wa.me link from the plan's WhatsApp number and a form-encoded greeting; for example
     * "Hello,\nI" becomes "Hello%2C%0AI" and each space becomes "+". setPackage limits the intent
     * to the WhatsApp app, so when that app is absent startActivity throws
     * ActivityNotFoundException, and the catch turns it into a long toast with the exception text.
     */
    private void openWhatsapp(View view) {
        String phoneNumber = planResponse.getPlanwhatsapp();
        String headText = "Hello,\nI want to buy a plan, \n\nPlease provide more information.";

        try {
            String encodedText = URLEncoder.encode(headText, "UTF-8");
            Uri uri = Uri.parse("https://wa.me/" + phoneNumber + "?text=" + encodedText);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.whatsapp");
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(getContext(), "Error\n" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the reply's call number filled in; the user still
     * places the call, so no call permission is needed.
     */
    private void dialCall(View view) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + planResponse.getPlancall()));
        startActivity(dialIntent);
    }

    /**
     * These static wrappers let PremiumPlanClickListener reach the private handlers, because code
     * inside this class may call private methods on any instance of it.
     */
    public static void dispatchWhatsappClick(PremiumPlanEnglishFragment fragment, View view) { fragment.openWhatsapp(view); }
    public static void dispatchCallClick(PremiumPlanEnglishFragment fragment, View view)     { fragment.dialCall(view); }
    public static void dispatchYoutubeClick(PremiumPlanEnglishFragment fragment, View view) { fragment.openYoutubeLink(view); }
}

/*
 * Shows the purchasable business plans in a list, along with video, WhatsApp and call buttons
 * whose targets come from the same server reply. On creation it reads language, user id and
 * dark-mode flag from the "optPreference" preferences, colours the views, sets the fixed texts and
 * starts the plan request. The reply is stored in a field, and the three click listeners are
 * attached only after a status-1 reply, so each handler reads a reply that is already present.
 * Replies that arrive after the fragment has detached are ignored.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.AppResourceIds;
import com.veldevan.gujjubuysell.adapter.BusinessPlanEngAdapter;
import com.veldevan.gujjubuysell.model.BusinessPlanModel;
import com.veldevan.gujjubuysell.model.BusinessPlanResponse;
import com.veldevan.gujjubuysell.retrofit.APIClient;
import com.veldevan.gujjubuysell.retrofit.APIInterface;

import java.net.URLEncoder;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessPlanEnglishFragment extends Fragment {

    LinearLayout businessEnglishLL;
    TextView businessEightLineEng, businessYouTubeLink, businessPlanWhatsapp, businessPlanCall, notePlan;
    ProgressBar businessEnglishProgress;
    RecyclerView businessPlanRV;
    BusinessPlanEngAdapter businessPlanEngAdapter;
    /**
     * Set only by a status-1 reply; the click handlers read the video link, WhatsApp number and
     * phone number from it.
     */
    private BusinessPlanResponse businessPlanResponse;
    /**
     * lang defaults to "en" when no locale is stored.
     */
    String lang, user_id;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View v = inflater.inflate(
                AppResourceIds.layout.fragment_business_plan_english,
                container,
                false
        );

        // Views must be looked up first, because applyTheme and changeLang write to them.
        initViews(v);

        if (getActivity() != null) {
            SharedPreferences pref = getActivity().getSharedPreferences(
                    "optPreference",
                    Context.MODE_PRIVATE
            );
            lang = pref.getString("locale", "en");
            user_id = pref.getString("user_id", "");
            applyTheme(pref.getBoolean("dark_mode", false));
        }

        businessPlanRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request is asynchronous, so the texts below are set before any plans arrive.
        getBusinessPlans();
        changeLang();

        return v;
    }

    /**
     * Switches backgrounds, text colours and the buttons' left icons between a white-on-dark and a
     * black-on-light set.
     */
    private void applyTheme(boolean isDarkMode) {
        Drawable leftIcon;
        if (isDarkMode) {
            businessEnglishLL.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.d_black));
            businessEightLineEng.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.white));

            businessYouTubeLink.setBackgroundResource(AppResourceIds.drawable.plan_round_border_white);
            businessPlanWhatsapp.setBackgroundResource(AppResourceIds.drawable.plan_round_border_white);
            businessPlanCall.setBackgroundResource(AppResourceIds.drawable.plan_round_border_white);

            businessYouTubeLink.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.white));
            businessPlanWhatsapp.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.white));
            businessPlanCall.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.white));

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.play_circle_white);
            // setCompoundDrawables draws a drawable at its own bounds, so without setting them to
            // the intrinsic size the icon would not show.
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessYouTubeLink.setCompoundDrawables(leftIcon, null, null, null);

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.ic_whatsap_icon_plan_white);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessPlanWhatsapp.setCompoundDrawables(leftIcon, null, null, null);

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.ic_phone_icon_white);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessPlanCall.setCompoundDrawables(leftIcon, null, null, null);

        } else {
            businessEnglishLL.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.white));
            businessEightLineEng.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.black));

            businessYouTubeLink.setBackgroundResource(AppResourceIds.drawable.plan_round_border_black);
            businessPlanWhatsapp.setBackgroundResource(AppResourceIds.drawable.plan_round_border_black);
            businessPlanCall.setBackgroundResource(AppResourceIds.drawable.plan_round_border_black);

            businessYouTubeLink.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.black));
            businessPlanWhatsapp.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.black));
            businessPlanCall.setTextColor(ContextCompat.getColor(requireContext(), AppResourceIds.color.black));

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.play_circle_black);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessYouTubeLink.setCompoundDrawables(leftIcon, null, null, null);

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.ic_whatsap_icon_plan_black);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessPlanWhatsapp.setCompoundDrawables(leftIcon, null, null, null);

            leftIcon = ContextCompat.getDrawable(requireContext(), AppResourceIds.drawable.ic_phone_icon_black);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, leftIcon.getIntrinsicWidth(), leftIcon.getIntrinsicHeight());
            }
            businessPlanCall.setCompoundDrawables(leftIcon, null, null, null);
        }

    }

    /**
     * Any locale other than exactly "en" selects the Gujarati strings; for example "gu" gives
     * how_to_buy_business_plan_guj.
     */
    private void changeLang() {
        if (lang.equals("en")) {
            businessEightLineEng.setText(AppResourceIds.string.how_to_buy_business_plan);
            businessYouTubeLink.setText(AppResourceIds.string.watch_video);
            businessPlanWhatsapp.setText(AppResourceIds.string.message);
            businessPlanCall.setText(AppResourceIds.string.call);
            notePlan.setText(AppResourceIds.string.note_plan);
        } else {
            businessEightLineEng.setText(AppResourceIds.string.how_to_buy_business_plan_guj);
            businessYouTubeLink.setText(AppResourceIds.string.watch_video_guj);
            businessPlanWhatsapp.setText(AppResourceIds.string.message_guj);
            businessPlanCall.setText(AppResourceIds.string.call_guj);
            notePlan.setText(AppResourceIds.string.note_plan_guj);
        }
    }

    private void getBusinessPlans() {
        // The spinner stays visible until either callback hides it.
        businessEnglishProgress.setVisibility(View.VISIBLE);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<BusinessPlanResponse> call = apiInterface.getBusinessPlans();

        call.enqueue(new Callback<BusinessPlanResponse>() {
            @Override
            public void onResponse(@NonNull Call<BusinessPlanResponse> call, @NonNull Response<BusinessPlanResponse> response) {
                // A reply for a screen the user has left is dropped: the fragment has no context then.
                if (!isAdded()) return;
                businessEnglishProgress.setVisibility(View.GONE);

                // Retrofit leaves the body null on an unsuccessful HTTP code, so such replies take
                // the "Response error" branch.
                if (response.body() != null && response.body().getStatus() == 1) {
                    businessPlanResponse = response.body();

                    List<BusinessPlanModel> main_list = response.body().getData();
                    if (main_list != null) {
                        // The isAdded check above means the fragment is attached, so
                        // requireContext does not throw here.
                        businessPlanEngAdapter = new BusinessPlanEngAdapter(requireContext(), main_list);
                        businessPlanRV.setAdapter(businessPlanEngAdapter);
                    } else {
                        Toast.makeText(getContext(), "No plans found", Toast.LENGTH_SHORT).show();
                    }

                    // A link of "0" hides the video button; a null link leaves it visible, since
                    // "0".equals(null) is false.
                    if ("0".equals(businessPlanResponse.getBusiness_plan_link())) {
                        businessYouTubeLink.setVisibility(View.GONE);
                    } else {
                        businessYouTubeLink.setVisibility(View.VISIBLE);
                    }

                    // Listeners are attached only here, so after an error or failure the buttons
                    // do nothing when tapped.
                    setListeners();

                } else {
                    Toast.makeText(getContext(), "Response error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BusinessPlanResponse> call, @NonNull Throwable t) {
                if (!isAdded()) return;
                businessEnglishProgress.setVisibility(View.GONE);

                Toast.makeText(getContext(), "Failed to fetch data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViews(View v) {
        businessEnglishLL = v.findViewById(AppResourceIds.id.businessEnglishLL);
        businessEightLineEng = v.findViewById(AppResourceIds.id.businessEightLineEng);
        businessYouTubeLink = v.findViewById(AppResourceIds.id.businessYouTubeLink);
        businessPlanWhatsapp = v.findViewById(AppResourceIds.id.businessPlanWhatsapp);
        businessPlanCall = v.findViewById(AppResourceIds.id.businessPlanCall);
        businessPlanRV = v.findViewById(AppResourceIds.id.businessPlanRV);
        businessEnglishProgress = v.findViewById(AppResourceIds.id.businessEnglishProgress);
        notePlan = v.findViewById(AppResourceIds.id.notePlan);
    }

    void openYoutubeLink(View v) {
        // With no stored reply or a null link, the tap is ignored without a message.
        if (businessPlanResponse != null && businessPlanResponse.getBusiness_plan_link() != null) {
            String link = businessPlanResponse.getBusiness_plan_link();
            if (link != null && !link.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), "Invalid Youtube link.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens a WhatsApp chat with the plan's number and a prefilled enquiry text.
     */
    void openWhatsapp(View view) {
        String b_whatsapp = businessPlanResponse.getBusiness_plan_whatsapp();
        try {
            String message = "Hello,\n"
                    + "I want to buy a plan, "
                    + "\n\n" + "Please provide more information.";

            // The text is URL-encoded as UTF-8, so for example "Hello,\n" becomes "Hello%2C%0A"
            // and spaces become "+". encode declares UnsupportedEncodingException, which the catch
            // below handles.
            String url = "https://wa.me/" + b_whatsapp + "?text=" + URLEncoder.encode(message, "UTF-8");

            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to the WhatsApp app makes startActivity throw
            // ActivityNotFoundException when it is not installed; the catch shows that as a toast.
            intent.setPackage("com.whatsapp");
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(getContext(), "Error\n" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    void openDialer(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + businessPlanResponse.getBusiness_plan_call()));
        startActivity(intent);
    }

    private void setListeners() {
        // Each handler takes the tapped view but reads its data from businessPlanResponse.
        businessYouTubeLink.setOnClickListener(v ->
                openYoutubeLink(v)
        );
        businessPlanWhatsapp.setOnClickListener(v ->
                openWhatsapp(v)
        );
        businessPlanCall.setOnClickListener(v ->
                openDialer(v)
        );
    }
}

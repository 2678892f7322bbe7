package com.solvatro.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvatro.databinding.AdapterTokenTopUpBinding;
import com.solvatro.databinding.BottomSheetIAPBinding;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase sheet of a locked episode: the user's token balance, the episode's price, and the
 * token packs and memberships the store offers. Picking one starts the store's purchase flow.
 */
public class IAPBottomSheet extends BottomSheetDialogFragment {

    /**
     * The host starts the store purchase; the sheet only reports which product was picked.
     */
    public interface IAPBottomSheetCallback {
        void onClickOneTimePurchase(ProductDetails productDetails);

        void onClickMembershipPurchase(ProductDetails productDetails);

        /**
         * Called on every dismissal, whatever closed the sheet.
         */
        void onDimissIAPBottomSheet();
    }

    private final int mToken;
    @Nullable private final VideoInfoV3MicroFilm mVideoInfo;
    private final List<ProductDetails> mConsumableProducts = new ArrayList<>();
    private final List<ProductDetails> mSubscriptionProducts = new ArrayList<>();
    private final IAPBottomSheetCallback mCallback;
    private final String mActiveSubscribeId;

    /**
     * Both lists are copied, so later changes to the caller's lists do not reach the sheet. Null
     * lists become empty.
     */
    public IAPBottomSheet(int token, @Nullable VideoInfoV3MicroFilm videoInfo, @Nullable List<ProductDetails> consumableProducts,
                          @Nullable List<ProductDetails> subscriptionProducts, IAPBottomSheetCallback callback,
                          @Nullable String activeSubscribeId) {
        mToken = token;
        mVideoInfo = videoInfo;
        if (consumableProducts != null) mConsumableProducts.addAll(consumableProducts);
        if (subscriptionProducts != null) mSubscriptionProducts.addAll(subscriptionProducts);
        mCallback = callback;
        // Null becomes a string, so the membership filter in onCreateView never meets null.
        mActiveSubscribeId = activeSubscribeId != null ? activeSubscribeId : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetIAPBinding binding = BottomSheetIAPBinding.inflate(inflater, container, false);
        binding.balance.setText(String.valueOf(mToken));
        // Without a video or its snippet, the episode price keeps the layout's own text.
        if (mVideoInfo != null && mVideoInfo.getMicro_film_snippet() != null) {
            binding.thisEpisode.setText(String.valueOf(mVideoInfo.getMicro_film_snippet().getUnlock_price()));
        }
        // dismiss goes through onDismiss, so the close button also reaches the host's callback.
        binding.imgClose.setOnClickListener(view -> dismiss());

        binding.oneTimePurchaseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.oneTimePurchaseRv.setAdapter(new ProductAdapter(mConsumableProducts, false));
        binding.membershipRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A membership the user holds already is not offered again.
        List<ProductDetails> memberships = new ArrayList<>();
        for (ProductDetails productDetails : mSubscriptionProducts) {
            // Matched by product id. With no active membership, every subscription is listed.
            if (!productDetails.getProductId().equals(mActiveSubscribeId)) memberships.add(productDetails);
        }
        binding.membershipRv.setAdapter(new ProductAdapter(memberships, true));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, then the host hears of it.
        super.onDismiss(dialog);
        mCallback.onDimissIAPBottomSheet();
    }

    private final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ProductDetails> mProducts;
        private final boolean isMembership;

        private ProductAdapter(List<ProductDetails> products, boolean isMembership) {
            mProducts = products;
            this.isMembership = isMembership;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(AdapterTokenTopUpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductDetails productDetails = mProducts.get(position);
            AdapterTokenTopUpBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.productNameTxt.setText(productDetails.getName());
            // No discount is shown for any product.
            binding.tokenDiscountTxt.setVisibility(View.GONE);
            if (isMembership) {
                // A membership shows the formatted price of the first pricing phase of its first
                // offer. With no offer, the price text is not set.
                if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                    binding.tokenPriceTxt.setText(productDetails.getSubscriptionOfferDetails().get(0)
                            .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
                binding.productSection.setOnClickListener(view -> mCallback.onClickMembershipPurchase(productDetails));
            } else {
                // A one-time product shows the price of its single offer, when it has one.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    binding.tokenPriceTxt.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                }
                binding.productSection.setOnClickListener(view -> mCallback.onClickOneTimePurchase(productDetails));
            }
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }
    }
}

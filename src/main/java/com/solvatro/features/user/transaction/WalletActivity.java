package com.solvatro.features.user.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.UserTransactionItemList;
import com.solvatro.databinding.WalletActivityBinding;
import com.solvatro.databinding.WalletFragmentBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.model.point_reward.Points;
import com.solvatro.internal.di.components.DaggerUserTransactionComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserModule;
import com.solvatro.internal.di.modules.UserPointsModule;
import com.solvatro.internal.di.modules.UserTransactionModule;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * The wallet: the user's token balance, level and transactions as the server holds them.
 */
public class WalletActivity extends BaseActivity implements UserTransactionContract.View {

    /**
     * Two presenter references are kept. The injected one is only released in onDestroy. Wallet
     * loads go through mContractPresenter, which stays null until setPresenter is called, and
     * every load is skipped while it is null.
     */
    @Inject
    public UserTransactionPresenter mPresenter;

    private UserTransactionContract.Presenter mContractPresenter;
    private WalletActivityBinding mBinding;
    private WalletFragmentBinding mTransactionsBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // The transactions layout is attached straight into contentFrame (attachToRoot true), so
        // its views sit inside the activity layout rather than a separate fragment.
        mTransactionsBinding = WalletFragmentBinding.inflate(getLayoutInflater(), mBinding.contentFrame, true);
        setSupportActionBar(mBinding.userWalleToolbar);
        showBackArrow();
        mTransactionsBinding.swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once, so the reload runs without the
            // pull-to-refresh indicator.
            mTransactionsBinding.swipeRefresh.setRefreshing(false);
            if (mContractPresenter != null) mContractPresenter.loadWallet();
        });

        // loadWallet runs only after onViewReady, and only if a contract presenter has been set by
        // that point.
        onViewReady(savedInstanceState, getIntent());
        if (mContractPresenter != null) mContractPresenter.loadWallet();
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerUserTransactionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .userTransactionViewModule(new UserTransactionViewModule(this))
                .userTransactionModule(new UserTransactionModule())
                .userInformationModule(new UserInformationModule())
                .userModule(new UserModule())
                .userPointsModule(new UserPointsModule())
                .build()
                .inject(this);
    }

    @Override
    public void setPresenter(UserTransactionContract.Presenter presenter) {
        mContractPresenter = presenter;
    }

    @Override
    public void displayUserInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {
        mBinding.setUserInformation(userInformation);
        // A profile image URL wins. Otherwise a text drawable is built from the first name. If
        // both are empty, neither view is touched and whatever it showed before stays.
        if (!TextUtils.isEmpty(userInformation.getProfile_image_url())) {
            imageLoadingHelper.loadProfileImg(userInformation.getProfile_image_url(), mBinding.userProfileImgView);
        } else if (!TextUtils.isEmpty(userInformation.getFirst_name())) {
            mBinding.userProfileTxtDrawable.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(userInformation.getFirst_name()));
        }
    }

    @Override
    public void displayUserTokens(Points tokens) {
        mBinding.setUserPoints(tokens);
        // The binding always gets the value, null included. The amount text is only written for
        // non-null tokens, so a null keeps the previous amount on screen.
        if (tokens != null) {
            mBinding.userInformationPointEarnedTxt.setText(String.valueOf(tokens.getAmount()));
        }
    }

    @Override
    public void displayUserLevels(LevelsResponse levelsResponse) {
        mBinding.setUserLevelResponse(levelsResponse);
    }

    @Override
    public void displayTransactionCount(int transactionCount, List<UserTransactionResponse.Transaction> transactions) {
        // Any successful load hides both the loading and the no-internet layouts before the list
        // is shown.
        mTransactionsBinding.userTransactionLoadingLayout.setVisibility(View.GONE);
        mTransactionsBinding.noInternetLayout.setVisibility(View.GONE);
        mTransactionsBinding.recyclerviewContainer.setVisibility(View.VISIBLE);
        // Each transaction is a row: why, the signed amount and its currency, and when.
        mTransactionsBinding.userTransactionRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is set on every call, so the list is replaced wholesale rather than
        // diffed. The adapter reads the list it was given, and a null list shows as empty.
        mTransactionsBinding.userTransactionRecyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(UserTransactionItemList.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                UserTransactionResponse.Transaction transaction = transactions.get(position);
                // The binding can be looked up from the row view because the row was inflated
                // through UserTransactionItemList.
                UserTransactionItemList row = DataBindingUtil.getBinding(holder.itemView);
                row.userTransactionNameTxt.setText(transaction.getReason());
                // Only positive amounts get a "+". For example, 25 shows "+25", -10 keeps its own
                // sign as "-10", and 0 shows "0".
                row.userTransactionPointTxt.setText((transaction.getAmount() > 0 ? "+" : "") + transaction.getAmount());
                row.userTransactionDescTxt.setText(transaction.getCurrency_type());
                // Keeps the first 10 characters, so a timestamp that starts with a yyyy-MM-dd date
                // shows only the date. Null or shorter strings are shown as they are.
                row.userTransactionDateTxt.setText(transaction.getCreated_at() != null && transaction.getCreated_at().length() >= 10
                        ? transaction.getCreated_at().substring(0, 10) : transaction.getCreated_at());
            }

            @Override
            public int getItemCount() {
                return transactions != null ? transactions.size() : 0;
            }
        });
    }

    @Override
    public void displayNoInternetLayout() {
        mTransactionsBinding.userTransactionLoadingLayout.setVisibility(View.GONE);
        mTransactionsBinding.recyclerviewContainer.setVisibility(View.GONE);
        mTransactionsBinding.noInternetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the back arrow enabled by showBackArrow, and it closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}

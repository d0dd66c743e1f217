/*
 * List adapter for a contribution ranking in which a row's look depends only on its position. The
 * first three rows show medal images and every later row shows its rank as text, so the String
 * items set the row count and nothing else.
 */
package com.pridavel.video.ui.account.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ItemContributionRanksBinding;

public class ContributionRankAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContributionRankAdapter() {
        super(R.layout.item_contribution_ranks);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Binding happens on every convert call, so the binding always belongs to the view this
        // holder currently shows.
        ItemContributionRanksBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.executePendingBindings();

        // Each branch sets the visibility of both the medal image and the rank text, because a
        // recycled row may still show the other style from an earlier position.
        switch (helper.getAdapterPosition()) {
            case 0:
                binding.tvRankNumber.setVisibility(View.GONE);
                binding.ivRankOne.setVisibility(View.VISIBLE);
                binding.ivRankOne.setImageResource(R.drawable.contribution_rank_one);
                break;
            case 1:
                binding.tvRankNumber.setVisibility(View.GONE);
                binding.ivRankOne.setVisibility(View.VISIBLE);
                binding.ivRankOne.setImageResource(R.drawable.contribution_rank_two);
                break;
            case 2:
                binding.tvRankNumber.setVisibility(View.GONE);
                binding.ivRankOne.setVisibility(View.VISIBLE);
                binding.ivRankOne.setImageResource(R.drawable.contribution_rank_three);
                break;
            // The text is the one-based rank. For example, position 5 shows "6" and
            // positions 0–2 show medal images.
            default:
                binding.ivRankOne.setVisibility(View.GONE);
                binding.tvRankNumber.setVisibility(View.VISIBLE);
                binding.tvRankNumber.setText((helper.getAdapterPosition() + 1) + "");
                break;
        }


    }
}

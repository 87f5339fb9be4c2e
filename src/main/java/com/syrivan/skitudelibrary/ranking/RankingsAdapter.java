/*
 * Binds ranking entries to recycled rows, deriving two flags per entry: ranked (a position is
 * present) and mine (its uuid equals the user given). Every view in the row is set from those
 * flags on each bind, so a recycled row never keeps the look of an earlier entry. The list is kept
 * by reference and never copied, so whoever changes it must notify the adapter.
 */
package com.syrivan.skitudelibrary.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melmenex.models.RankingEntry;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databinding.ListItemRankingsBinding;

import java.util.List;

/**
 * Rows of a challenge's standings or of the leaderboard: position, picture, name and value, the
 * cup for the first. The row of the user given is marked, and says "out of rank" when that entry
 * has no position.
 */
public class RankingsAdapter extends RecyclerView.Adapter<RankingsAdapter.ViewHolder> {

    /**
     * Read live by both onBindViewHolder and getItemCount; the adapter never copies or changes it.
     */
    private final List<RankingEntry> entries;
    /**
     * May be null, in which case no row is marked as the user's.
     */
    private final String userUuid;

    public RankingsAdapter(List<RankingEntry> entries, String userUuid) {
        this.entries = entries;
        this.userUuid = userUuid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemRankingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        RankingEntry entry = entries.get(index);
        ListItemRankingsBinding row = holder.binding;
        // A null position means the entry is listed but has no rank; the later checks depend on
        // this flag.
        boolean ranked = entry.getPosition() != null;
        // The null check keeps a missing user from matching anything; the comparison is exact and
        // case-sensitive.
        boolean mine = userUuid != null && userUuid.equals(entry.getUuid());
        row.position.setText(ranked ? String.valueOf(entry.getPosition()) : "-");
        row.name.setText(entry.getUsername());
        row.data.setText(entry.getValue());
        // ranked is tested first, so a null position is never unboxed in the comparison with 1;
        // only position 1 shows the cup.
        row.imageCupWinner.setVisibility(ranked && entry.getPosition() == 1 ? View.VISIBLE : View.GONE);
        // The label appears only on the user's own unranked row; other unranked entries show just
        // the "-" set above.
        row.outOfRank.setVisibility(mine && !ranked ? View.VISIBLE : View.GONE);
        // Both branches set a background, so a recycled row loses the highlight of a previous user
        // row.
        row.backgroundRanking.setBackgroundResource(mine ? R.color.ranking_user_row : R.color.white);
        // Loading into the row's own image view replaces any earlier request on that view; the
        // placeholder shows until the circle-cropped avatar arrives.
        Glide.with(row.profileImage).load(entry.getAvatar()).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ranking_avatar).into(row.profileImage);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemRankingsBinding binding;

        ViewHolder(ListItemRankingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

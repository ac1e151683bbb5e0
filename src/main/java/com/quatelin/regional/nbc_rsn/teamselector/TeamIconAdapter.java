/*
 * Shows the picked teams' logos in a horizontal row. The list is shared with the fragment and not
 * copied, so the fragment's adds and removals show up here once it notifies. onItemMove swaps
 * entries in that same list, so the order the fragment saves follows the user's drags.
 */
package com.quatelin.regional.nbc_rsn.teamselector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.databinding.TeamIconItemBinding;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

/**
 * The picked teams' logos, in the order they will be saved; a logo is dragged to reorder it, or
 * onto the trash can to drop the team.
 */
public class TeamIconAdapter extends RecyclerView.Adapter<TeamIconAdapter.IconViewHolder> {

    private final List<Team> selectedTeams;

    public TeamIconAdapter(List<Team> selectedTeams) {
        // The reference is kept and not copied, so this adapter and the fragment read and change
        // the same list.
        this.selectedTeams = selectedTeams;
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(TeamIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        Team team = selectedTeams.get(position);
        holder.binding.ivTeamIcon.setContentDescription(team.getDisplayName());
        // The peacock is set first, so a recycled row does not show the previous team's logo while
        // the new one loads. getLogoUrl must not return null.
        holder.binding.ivTeamIcon.setImageResource(R.drawable.ic_peacock);
        if (!team.getLogoUrl().isEmpty()) {
            Picasso.get().load(team.getLogoUrl()).placeholder(R.drawable.ic_peacock)
                    .resizeDimen(R.dimen.logo_width, R.dimen.logo_height).onlyScaleDown().centerInside()
                    .into(holder.binding.ivTeamIcon);
        } else {
            // Cancels any load still pending for a recycled view, so a previous team's logo cannot
            // arrive in this row.
            Picasso.get().cancelRequest(holder.binding.ivTeamIcon);
        }
    }

    @Override
    public int getItemCount() {
        return selectedTeams.size();
    }

    public void onItemMove(int from, int to) {
        // The swap matches a move only for neighbouring positions. For example, from 0 to 1 on [A,
        // B, C] gives [B, A, C].
        Collections.swap(selectedTeams, from, to);
        notifyItemMoved(from, to);
    }

    public Team getTeam(int position) {
        return selectedTeams.get(position);
    }

    static class IconViewHolder extends RecyclerView.ViewHolder {
        final TeamIconItemBinding binding;

        IconViewHolder(TeamIconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

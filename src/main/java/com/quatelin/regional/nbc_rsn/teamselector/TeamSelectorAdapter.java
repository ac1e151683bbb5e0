/*
 * Lists every team to pick from. Each row reads the shared picked list at bind time to choose its
 * colours and what a tap does. Taps go to the listener, which changes that list and makes the
 * adapter bind again.
 */
package com.quatelin.regional.nbc_rsn.teamselector;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.databinding.TeamSelectorItemBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Every team to pick from; a tap picks a team, or drops it when it is picked already. Picked rows
 * take the team's colour.
 */
public class TeamSelectorAdapter extends RecyclerView.Adapter<TeamSelectorAdapter.TeamViewHolder> {

    private final List<Team> teams;
    private final List<Team> selectedTeams;
    private final TeamSelectorListener listener;

    public TeamSelectorAdapter(List<Team> teams, List<Team> selectedTeams, TeamSelectorListener listener) {
        // Both lists are kept by reference. selectedTeams is the fragment's own list, so picks
        // made there show here after a rebind.
        this.teams = teams;
        this.selectedTeams = selectedTeams;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamViewHolder(TeamSelectorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        holder.bindTo(teams.get(position));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    class TeamViewHolder extends RecyclerView.ViewHolder {
        private final TeamSelectorItemBinding binding;

        TeamViewHolder(TeamSelectorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTo(final Team team) {
            // The picked state is captured at bind time, and the click acts on that snapshot. The
            // adapter has to be notified after each change, or a second tap would repeat the
            // first. contains compares teams with equals.
            final boolean selected = selectedTeams.contains(team);
            binding.title.setText(team.getDisplayName());
            binding.moreTeamsLabel.setText(team.getCityName());
            // A picked row gets the team's primary colour behind white text. Other rows get white
            // behind a black title and a dark grey city.
            binding.teamSelectorBackgroundContainer.setBackgroundColor(
                    selected ? Color.parseColor(team.getPrimaryColor()) : Color.WHITE);
            binding.title.setTextColor(selected ? Color.WHITE : Color.BLACK);
            binding.moreTeamsLabel.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            // getLogoUrl must not return null. The logo shows the peacock while loading, is only
            // ever scaled down to the logo size, and is centred inside it.
            if (!team.getLogoUrl().isEmpty()) {
                Picasso.get().load(team.getLogoUrl()).placeholder(R.drawable.ic_peacock)
                        .resizeDimen(R.dimen.logo_width, R.dimen.logo_height).onlyScaleDown().centerInside()
                        .into(binding.teamSelectorLogo);
            } else {
                // The pending load is cancelled so that an earlier team's logo cannot later
                // replace the peacock in a recycled row.
                Picasso.get().cancelRequest(binding.teamSelectorLogo);
                binding.teamSelectorLogo.setImageResource(R.drawable.ic_peacock);
            }
            itemView.setOnClickListener(v -> {
                if (selected) {
                    listener.onTeamDeselected(team);
                } else {
                    listener.onTeamSelected(team);
                }
            });
        }
    }
}

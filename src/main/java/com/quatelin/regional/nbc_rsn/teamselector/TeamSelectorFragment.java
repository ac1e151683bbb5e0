/*
 * Lets the user choose teams and set their order before saving. One list, selectedTeams, is seeded
 * from the user's saved teams and shared by both adapters: the team list reads it to mark picked
 * rows, and the logo row shows and reorders it. Picks and drops go through onTeamSelected and
 * onTeamDeselected, which change the list and refresh both adapters through updateSelectionViews.
 * Dragging a logo shows the trash can, and releasing it over the hitbox drops that team. Saving
 * stores the list in row order and makes its first team the selected one.
 */
package com.quatelin.regional.nbc_rsn.teamselector;

import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.BaseFragment;
import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.common.TeamManager;
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager;
import com.quatelin.regional.nbc_rsn.utils.ActivityUtils;
import com.quatelin.regional.nbc_rsn.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The user picks teams from the list and drops them from the row of picked logos (drag one onto
 * the trash can); saving keeps them, in the row's order, as the user's teams.
 */
public class TeamSelectorFragment extends BaseFragment implements TeamSelectorListener {

    ConstraintLayout layout;
    FrameLayout trashContainer;
    View trashcan;
    RecyclerView selectTeamRecyclerView;
    View hitbox;
    TextView tvHoldDrag;
    View bgIcon;
    RecyclerView iconRecyclerView;
    TextView tvSaveTeams;
    View holdDragLine;
    RelativeLayout loaderBackgroundRelativeLayout;
    TextView loadingTextView;
    LottieAnimationView loaderLottieAnimationView;
    ProgressBar progressBar;

    /**
     * The one list both adapters hold. It lives as long as the fragment, not the view, so unsaved
     * picks survive a view rebuild.
     */
    private final ArrayList<Team> selectedTeams = new ArrayList<>();
    private TeamSelectorAdapter teamAdapter;
    private TeamIconAdapter iconAdapter;
    private Unbinder unbinder;

    @Override
    public int getLayout() {
        return R.layout.fragment_team_selector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so the list is seeded once and is not
        // re-seeded when the view is recreated.
        selectedTeams.addAll(TeamManager.getInstance().getUsersTeams());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ActivityUtils.INSTANCE.setStatusBarColor(getActivity(), Color.BLACK);

        // The team order, with the closest team first, is worked out each time the view is built.
        teamAdapter = new TeamSelectorAdapter(getTeamsToPickFrom(), selectedTeams, this);
        selectTeamRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        selectTeamRecyclerView.setAdapter(teamAdapter);

        iconAdapter = new TeamIconAdapter(selectedTeams);
        iconRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        iconRecyclerView.setAdapter(iconAdapter);
        // The drag flags cover all four directions, and the swipe flags are 0, so logos can only
        // be dragged.
        new ItemTouchHelper(new IconDragCallback()).attachToRecyclerView(iconRecyclerView);

        tvHoldDrag.setText(R.string.team_selector_hold_drag);
        tvSaveTeams.setText(R.string.team_selector_save);
        tvSaveTeams.setOnClickListener(v -> saveTeams());
        loadingTextView.setText(R.string.team_selector_saving);
        // The loader and the trash can start hidden. saveTeams shows the loader, and a drag shows
        // the trash can.
        loaderBackgroundRelativeLayout.setVisibility(View.GONE);
        loadingTextView.setVisibility(View.GONE);
        loaderLottieAnimationView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        trashContainer.setVisibility(View.GONE);
        // Sets the hints and the save button to match the list as it stands, which may be empty.
        updateSelectionViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onTeamSelected(Team team) {
        // A team that is already picked is ignored, so each team appears in the list at most once.
        if (!selectedTeams.contains(team)) {
            selectedTeams.add(team);
            updateSelectionViews();
        }
    }

    @Override
    public void onTeamDeselected(Team team) {
        // remove returns false when the team was not picked, and then nothing is refreshed.
        if (selectedTeams.remove(team)) {
            updateSelectionViews();
        }
    }

    /** The configuration's teams, the one closest to the user first when the location is known. */
    private List<Team> getTeamsToPickFrom() {
        TeamManager teamManager = TeamManager.getInstance();
        // The list is copied so that reordering it leaves the manager's master list untouched.
        List<Team> teams = new ArrayList<>(teamManager.getMasterTeams());
        Location location = LocationUtils.INSTANCE.getUserLocation();
        Team closest = location == null ? null : teamManager.getClosestMasterTeamByLocation(location);
        // The closest team moves to the front only when it is in the list. A closest team missing
        // from the list is not added.
        if (closest != null && teams.remove(closest)) {
            teams.add(0, closest);
        }
        return teams;
    }

    private void updateSelectionViews() {
        // Both adapters rebind in full because both read selectedTeams.
        teamAdapter.notifyDataSetChanged();
        iconAdapter.notifyDataSetChanged();
        boolean anySelected = !selectedTeams.isEmpty();
        // INVISIBLE keeps the hint views' space, so the layout does not jump as the first team is
        // picked or the last one dropped.
        int visibility = anySelected ? View.VISIBLE : View.INVISIBLE;
        tvHoldDrag.setVisibility(visibility);
        holdDragLine.setVisibility(visibility);
        bgIcon.setVisibility(visibility);
        tvSaveTeams.setEnabled(anySelected);
        // With nothing picked, the save button is disabled and dimmed to 40 percent.
        tvSaveTeams.setAlpha(anySelected ? 1f : 0.4f);
    }

    private void saveTeams() {
        // Saving an empty list is refused here as well, not only by the disabled button.
        if (selectedTeams.isEmpty()) return;
        loaderBackgroundRelativeLayout.setVisibility(View.VISIBLE);
        loadingTextView.setVisibility(View.VISIBLE);
        TeamManager teamManager = TeamManager.getInstance();
        teamManager.saveUsersTeams(selectedTeams);
        // The first team in row order becomes the selected team. For example, a row of [B, A]
        // selects B.
        teamManager.setSelectedTeam(selectedTeams.get(0));
        // Nothing here hides the loader shown above.
        NavigationManager.getInstance().onTeamSelectionSaved();
    }

    /** Drag a logo along the row to reorder it; let go over the trash can to drop its team. */
    private class IconDragCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * Whether the logo was over the hitbox in the last frame drawn while the finger held it.
         * clearView reads it and then resets it.
         */
        private boolean overHitbox;

        IconDragCallback() {
            super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                              @NonNull RecyclerView.ViewHolder to) {
            // Returning true tells the helper that the move was applied.
            iconAdapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The trash can appears when a drag starts, and clearView hides it again.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && trashContainer != null) {
                trashContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildDraw(@NonNull android.graphics.Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            // The super call draws the logo at its offset before the hit test reads where it is.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // while the finger holds it; after release the logo slides back to its place
            if (isCurrentlyActive) overHitbox = isOverHitbox(viewHolder.itemView);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Does nothing once the views have been unbound.
            if (trashContainer == null) return;
            trashContainer.setVisibility(View.GONE);
            int position = viewHolder.getAdapterPosition();
            // The position is NO_POSITION when the row is no longer in the adapter, and no team is
            // dropped then.
            if (overHitbox && position != RecyclerView.NO_POSITION) {
                // Drops the team from the shared list and refreshes both adapters through
                // onTeamDeselected.
                onTeamDeselected(iconAdapter.getTeam(position));
            }
            // Reset so that the next drag does not start out counted as over the trash can.
            overHitbox = false;
        }

        /** The logo's whole bounds where it is drawn: its visible rect is clipped to the logo row. */
        private boolean isOverHitbox(View dragged) {
            int[] at = new int[2];
            dragged.getLocationInWindow(at);
            Rect draggedRect = new Rect(at[0], at[1], at[0] + dragged.getWidth(), at[1] + dragged.getHeight());
            Rect hitboxRect = new Rect();
            // False when no part of the hitbox is visible, so a drop can only happen while the
            // trash can is on screen.
            return hitbox.getGlobalVisibleRect(hitboxRect) && Rect.intersects(draggedRect, hitboxRect);
        }
    }
}

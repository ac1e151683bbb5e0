/*
 * Holder for view types with no known layout; it only stores the bound item.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components

import android.view.View

class ViewHolderMatchupNumericalComparisonTypeBlank(view: View, itemViewType: Int) : ViewHolderMatchupNumericalComparisonTypeBase(view, itemViewType)

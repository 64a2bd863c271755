/*
 * Gives typed NavDirections for the two nav graph actions that leave the home destination; the
 * private constructor leaves only the companion factories, which take no arguments.
 */
package com.tallabex.guns.ui.fragments.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tallabex.guns.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToShowFileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_showFileFragment)

    fun actionHomeFragmentToBlankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_blankFragment)
  }
}

/*
 * Provides a typed navigation action, with no arguments, from the show-file screen to the blank
 * screen.
 */
package com.tallabex.guns.ui.fragments.show

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tallabex.guns.R

class ShowFileFragmentDirections private constructor() {
  companion object {
    fun actionShowFileFragmentToBlankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_showFileFragment_to_blankFragment)
  }
}

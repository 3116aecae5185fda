/*
 * Suspending helpers move a Compose pager one page back or forward with animation, ignoring moves
 * past either end, and run an empty scroll block.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPreviousPage(pager: PagerState) {
    val targetPage = pager.currentPage - 1
    if (targetPage >= 0) {
        pager.animateScrollToPage(targetPage)
    }
}

private suspend fun scrollToNextPage(pager: PagerState) {
    val targetPage = pager.currentPage + 1
    if (targetPage < pager.pageCount) {
        pager.animateScrollToPage(targetPage)
    }
}

private suspend fun runScrollBlock(pager: PagerState) {
    pager.scroll { }
}

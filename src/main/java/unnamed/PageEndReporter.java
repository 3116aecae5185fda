/*
 * Disposal action with two kinds: kind 0 cancels the job held in the cell, and any other kind
 * reports the end of the page held in the cell to analytics.
 */
package unnamed;

import com.umeng.analytics.MobclickAgent;

public final class PageEndReporter implements DisposeAction {
   public final int kind;
   public final MutableCell pageRef;

   public PageEndReporter(MutableCell pageRef, int kind) {
      this.kind = kind;
      this.pageRef = pageRef;
   }

   @Override
   public final void run() {
      MutableCell currentPage;
      switch(this.kind) {
      case 0:
         currentPage = this.pageRef;
         JobElement currentJob = (JobElement)currentPage.getValue();
         if (currentJob != null) {
            currentJob.cancel(null);
         }
         break;
      default:
         currentPage = this.pageRef;
         PageInfo page = (PageInfo)currentPage.getValue();
         if (page != null) {
            String label = AppGlobals.tabName(page);
            // Reporting happens only when analytics is enabled and the tab label is not blank; any
            // exception from the analytics call is swallowed so disposal continues.
            if (Flags.analyticsEnabled && !StringUtils.isBlank(label)) {
               try {
                  MobclickAgent.onPageEnd(label);
               } catch (Throwable e) {
               }
            }
         }
      }

   }
}

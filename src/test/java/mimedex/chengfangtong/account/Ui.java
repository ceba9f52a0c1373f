package mimedex.chengfangtong.account;

import mimedex.chengfangtong.util.DbHelper;

/** What the account screens need beyond the shared helpers of AppTestCase. */
final class Ui {
    private Ui() {
    }

    /** Waits for App's worker to store the cities of assets/cityAll.txt, which the city picker lists. */
    static void awaitCities() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (DbHelper.getInstance().getCityInfoCount() < 31 && System.currentTimeMillis() < deadline) Thread.sleep(20);
    }
}

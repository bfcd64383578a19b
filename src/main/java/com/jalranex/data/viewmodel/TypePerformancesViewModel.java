/*
 * Collects rows of best-score performances per type. Each row holds a title, a drawable, a unit,
 * and the best score and score date for the urban, combined and extra-urban contexts. Rows are
 * appended through addTypePerformanceModel, and the list keeps insertion order.
 */
package com.jalranex.data.viewmodel;

import com.jalranex.data.model.Performances;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TypePerformancesViewModel implements Serializable {
    public List<TypePerformanceModel> typePerformanceModelList;

    public TypePerformancesViewModel() {
        // The list starts empty, so adding rows never meets null.
        this.typePerformanceModelList = new ArrayList<>();
    }

    /**
     * A non-static inner class, so each row keeps a reference to its outer view model and is
     * serialized with it.
     */
    public class TypePerformanceModel implements Serializable {

        public String title;
        public int resDrawable;
        public boolean isLiterDisplayed;
        public String urbanScore;
        public String combinedScore;
        public String extraScore;
        public long urbanDate;
        public long combinedDate;
        public long extraDate;
        public String unit;

        private final SimpleDateFormat formatter = new SimpleDateFormat("dd/mm/yyyy");

        public TypePerformanceModel(String title, int resDrawable, boolean isLiterDisplayed, Performances.ContextData<Performances.BestScore> bestScoreContextData, String unit) {
            this.title = title;
            this.resDrawable = resDrawable;
            this.isLiterDisplayed = isLiterDisplayed;
            // Each score is rounded to one decimal with the default locale's separator. For
            // example, 5.67 becomes "5.7" in English and "5,7" in French. The three context parts
            // must be non-null.
            this.urbanScore = String.format("%.1f", bestScoreContextData.urbanData.getBestScore());
            this.combinedScore = String.format("%.1f", bestScoreContextData.combinedData.getBestScore());
            this.extraScore = String.format("%.1f", bestScoreContextData.extraData.getBestScore());
            // Dates are kept as raw longs, so formatting is left to the caller.
            this.urbanDate = bestScoreContextData.urbanData.getScoreDate();
            this.combinedDate = bestScoreContextData.combinedData.getScoreDate();
            this.extraDate = bestScoreContextData.extraData.getScoreDate();
            this.unit = unit;
        }
    }

    public void addTypePerformanceModel(String title, int resDrawable, boolean isLiterDisplayed, Performances.ContextData<Performances.BestScore> bestScoreContextData, String unit) {
        // Builds the inner row through this instance and appends it at the end of the list.
        typePerformanceModelList.add(new TypePerformanceModel(title, resDrawable, isLiterDisplayed, bestScoreContextData, unit));
    }
}

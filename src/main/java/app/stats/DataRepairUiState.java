/*
 * Holds loading and repairing flags, a list of validation reports, an optional
 * DataRepairService.DataRepairResult, a report string and an optional error message. The only
 * constructor fixes every field to a starting value, and since the fields are final, each instance
 * keeps those values. equals, hashCode and toString then compare, hash and print all six fields.
 */
package app.stats;

import com.oblatia.app.service.DataRepairService;

import c8.w_2;
import hashing.BoolHashHelper;
import objects.LambdaFactory;
import strings.StringBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataRepairUiState {

    public final boolean isLoading;
    public final boolean isRepairing;
    public final List validationReports;
    public final DataRepairService.DataRepairResult repairResult;
    public final String repairReport;
    public final String errorMessage;

    /**
     * Both flags start false, repairResult and errorMessage start null, repairReport starts empty,
     * and validationReports takes w_2.v, read once at construction.
     */
    public DataRepairUiState() {
        List emptyList = w_2.v;
        this.isLoading = false;
        this.isRepairing = false;
        this.validationReports = emptyList;
        this.repairResult = null;
        this.repairReport = "";
        this.errorMessage = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRepairUiState)) {
            return false;
        }
        DataRepairUiState dataRepairUiState = (DataRepairUiState) obj;
        if (this.isLoading != dataRepairUiState.isLoading) {
            return false;
        }
        if (this.isRepairing != dataRepairUiState.isRepairing) {
            return false;
        }
        // The list and the result go through Intrinsics.areEqual, so their own equals decides; the
        // two nullable fields match when both are null.
        if (!Intrinsics.areEqual(this.validationReports, dataRepairUiState.validationReports)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repairResult, dataRepairUiState.repairResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repairReport, dataRepairUiState.repairReport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, dataRepairUiState.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading);
        int m = BoolHashHelper.combineBoolHash(this.isRepairing, hashCode * 31, 31);
        int iCombineObjectHash = LambdaFactory.combineObjectHash(this.validationReports, m, 31);
        DataRepairService.DataRepairResult dataRepairResult = this.repairResult;
        // A null repairResult adds 0 before the multiply by 31, then repairReport is folded in
        // with the running value and 31.
        int iCombineStringHash = StringBuilderHelpers.combineStringHash(this.repairReport, (iCombineObjectHash + (dataRepairResult == null ? 0 : dataRepairResult.hashCode())) * 31, 31);
        String str = this.errorMessage;
        // A null errorMessage adds 0 and is the last term, added without a further multiply.
        return iCombineStringHash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // Prints all six fields in declaration order; errorMessage is passed to the closing helper
        // as it is, including null.
        StringBuilder sb = new StringBuilder("DataRepairUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRepairing=");
        sb.append(this.isRepairing);
        sb.append(", validationReports=");
        sb.append(this.validationReports);
        sb.append(", repairResult=");
        sb.append(this.repairResult);
        sb.append(", repairReport=");
        sb.append(this.repairReport);
        sb.append(", errorMessage=");
        return StringBuilderHelpers.appendStringAndClose(sb, this.errorMessage, ')');
    }
}

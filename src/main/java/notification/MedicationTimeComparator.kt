package notification

import com.minolix.hp.db.entity.MedicationTimeEntity

/**
 * 用药时间比较器，实现了Comparator接口，用于比较两个用药时间实体的时间大小。
 */
class MedicationTimeComparator<T> : Comparator<MedicationTimeEntity> {
    /**
     * 比较两个用药时间实体的时间大小。
     *
     * @param o1 第一个用药时间实体
     * @param o2 第二个用药时间实体
     * @return 如果o1的时间小于o2的时间，返回负数；如果o1的时间大于o2的时间，返回正数；如果两者相等，返回0。
     */
    override fun compare(o1: MedicationTimeEntity?, o2: MedicationTimeEntity?): Int {
        // 使用compareValues函数比较两个用药时间实体的时间大小
        return compareValues(o1!!.time, o2!!.time)
    }
}

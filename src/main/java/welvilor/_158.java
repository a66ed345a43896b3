package welvilor;

class _158
{
    int _2 = 0;
    int _3 = 0;
    int _4 = 0;
    int _6 = 0;
    int _7 = 0;
    int _8 = 0;
    int _139 = 0;
    int _9 = 0;

    int _25()
    {
        int saved = _9;
        _9 = 0;

        int sum = _28._9(buildText());

        _9 = saved;
        return sum;
    }

    private String buildText()
    {
        return
            _30._32(_2) +
            _30._33(_3) +
            _30._31(_4) +
            _30._31(_6) +
            _30._32(_7) +
            _30._32(_8) +
            _30._32(_139) +
            _30._31(_9);
    }

    String _39()
    {
        return _30._40(_30._41(buildText())).toLowerCase();
    }
}
